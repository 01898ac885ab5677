/*
 * Callback for posting one quiz answer. It keeps the quiz, question and answer values and passes
 * them back to the presenter's view once the server confirms. Each outcome first checks that the
 * presenter's view is alive and non-null, and does nothing otherwise.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class QuizAnswerCallback extends BaseCallback {

	public final VoteAnswerPresenter quizManager;
	public final String questionId;
	public final String answerId;
	public final String answerText;
	public final long quizId;

	@Override
	public void onSuccess(ResponseModel item) {
		if (item != null) {
			ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

			try {
				BaseModel result = mapper.readValue(item.getResultBody(), BaseModel.class);
				// Only a header result code of 0 or 200 counts as success; a missing header or any
				// other code, such as 500, reaches the view nowhere.
				if (result.getHeader() != null && (result.getHeader().getResultCode() == 0 || result.getHeader().getResultCode() == 200)) {

					// The response can arrive after the screen has gone, so the view is checked
					// again before use.
					if (!VoteAnswerPresenter.isViewAlive(quizManager) || VoteAnswerPresenter.getView(quizManager) == null) {
						return;
					}

					VoteAnswerPresenter.getView(quizManager).successQuizAnswersPost(quizId, questionId, answerId, answerText);
				}
			} catch (IOException e) {
				// A body that cannot be parsed is only logged; the view is never told.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailure(Exception e) {
	}

	@Override
	public void onServerError(final ResponseModel item) {
		if (!VoteAnswerPresenter.isViewAlive(quizManager) || VoteAnswerPresenter.getView(quizManager) == null) {
			return;
		}
		VoteAnswerPresenter.getView(quizManager).serverError(item);
	}

	@Override
	public void onNetworkConnectFailed() {
		if (!VoteAnswerPresenter.isViewAlive(quizManager) || VoteAnswerPresenter.getView(quizManager) == null) {
			return;
		}
		// This callback is passed into the ButtonClickListener handed to the network error view.
		VoteAnswerPresenter.getView(quizManager).networkConnectionError(new ButtonClickListener(this));
	}

	@Override
	public void onUnAuthorization() {
		if (!VoteAnswerPresenter.isViewAlive(quizManager) || VoteAnswerPresenter.getView(quizManager) == null) {
			return;
		}
		VoteAnswerPresenter.getView(quizManager).authFail();
	}

	public QuizAnswerCallback(VoteAnswerPresenter quizManager, long quizId, String questionId, String answerId, String answerText) {
		this.quizManager = quizManager;
		this.quizId = quizId;
		this.questionId = questionId;
		this.answerId = answerId;
		this.answerText = answerText;
	}
}
