/*
 * Response handler for adding a vote answer that reports back to the VoteAnswerPresenter's view.
 * Each view call first checks the presenter's view-alive flag and a non-null view through
 * VoteAnswerPresenter's static accessors, so a response arriving after the screen is gone does
 * nothing. On success the body is parsed with Jackson into VoteResultResponseModel. For result
 * code 0 or 200, the new answer id is passed to the view with the stored question id and answer
 * text.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.VoteResultResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VoteAddAnswersCallback extends BaseCallback {

	public final VoteAnswerPresenter owner;
	public final long questionId;
	public final String answerText;
	public final int index;

	public VoteAddAnswersCallback(VoteAnswerPresenter presenter, long questionId, String answerText, int index) {
        this.owner = presenter;
        this.questionId = questionId;
        this.answerText = answerText;
        this.index = index;
    }

	@Override
	public void onSuccess(ResponseModel responseModel) {
		// A null response is dropped without notifying the view.
		if (responseModel == null) {
			return;
		}

		final ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
		try {
            VoteResultResponseModel result = objectMapper.readValue(responseModel.getResultBody(), VoteResultResponseModel.class);
            // A missing header or any other result code leaves the view untouched. The header null
            // check runs first, so getResultCode is never called on null.
            if (result.getHeader() != null && (result.getHeader().getResultCode() == 0 || result.getHeader().getResultCode() == 200) &&
                    VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
                long answerId = result.getData().getAnswerId();
                VoteAnswerPresenter.getView(owner).successVoteAddAnswersPost(questionId, answerText, answerId);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

	@Override
	public void onFailure(Exception exception) {

	}

	@Override
	public void onNetworkConnectFailed() {
		if (VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
			// The view receives a DelegatingClickListener built around this callback object.
			DelegatingClickListener callback = new DelegatingClickListener(this);
			VoteAnswerPresenter.getView(owner).networkConnectionError(callback);
		}
	}

	@Override
	public void onUnAuthorization() {
		if (VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
			VoteAnswerPresenter.getView(owner).authFail();
		}
	}

	@Override
	public void onServerError(ResponseModel responseModel) {
		if (VoteAnswerPresenter.isViewAlive(owner) && VoteAnswerPresenter.getView(owner) != null) {
			VoteAnswerPresenter.getView(owner).serverError(responseModel);
		}
	}
}
