/*
 * Handles the response to posting a vote answer for VoteAnswerPresenter, keeping the id and answer
 * text so they can be reported back. A parsed BaseModel with a non-null header and result code 0
 * or 200 calls successVoteAnswersPost with those two values, while parse errors are only printed.
 * Network failures show a connection error whose retry action is built around this callback, and
 * server and authorization errors are forwarded. Each view call happens only while the view is
 * alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VoteAnswersCallback extends BaseCallback {

    public final VoteAnswerPresenter fragment;
    public final long id;
    public final String answer;

    public VoteAnswersCallback(VoteAnswerPresenter fragment, long id, String answer) {
        this.fragment = fragment;
        this.id = id;
        this.answer = answer;
    }


    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseResponseModel = mapper.readValue(responseModel.getResultBody(), BaseModel.class);

                // Checking the header first keeps a body without a header from throwing; such a
                // body, like any other result code, leaves the view untouched.
                if (baseResponseModel.getHeader() != null
                        && (baseResponseModel.getHeader().getResultCode() == 0 || baseResponseModel.getHeader().getResultCode() == 200)) {

                    if(VoteAnswerPresenter.isViewAlive(fragment) && VoteAnswerPresenter.getView(fragment) != null) {
                        VoteAnswerPresenter.getView(fragment).successVoteAnswersPost(id, answer);
                    }

                }
            } catch (IOException e) {
                // parse 오류 발생
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onNetworkConnectFailed() {

        if(VoteAnswerPresenter.isViewAlive(fragment) && VoteAnswerPresenter.getView(fragment) != null) {
            // The retry listener is given this callback, so it can reach the same presenter, id
            // and answer.
            VoteAnswerPresenter.getView(fragment).networkConnectionError(new ActionClickListener8(this));
        }


    }

    @Override
    public void onServerError(ResponseModel response) {
        if(VoteAnswerPresenter.isViewAlive(fragment) && VoteAnswerPresenter.getView(fragment) != null) {
            VoteAnswerPresenter.getView(fragment).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {

        if(VoteAnswerPresenter.isViewAlive(fragment) && VoteAnswerPresenter.getView(fragment) != null) {
            VoteAnswerPresenter.getView(fragment).authFail();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // nothing to do
    }

}
