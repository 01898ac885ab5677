/*
 * Callback for posting quiz answers that reports each outcome to the VoteAnswerPresenter's view.
 * Every handler first checks that the view is alive and not null, so results that arrive after the
 * view is gone are dropped. A success is reported only when the body parses as a BaseModel with a
 * header whose result code is 0 or 200. The quiz id and answer JSON stored at construction are
 * then passed back to the view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class QuizAnswerPostCallback extends BaseCallback {
    public final VoteAnswerPresenter presenter;
    public final long quizId;
    public final String answerJson;
    /**
     * Kept with the other request values for the lifetime of this callback.
     */
    public final String sessionKey;
    public final String userKey;

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(presenter)) {
            if (VoteAnswerPresenter.getView(presenter) != null) {
                VoteAnswerPresenter.getView(presenter).authFail();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(presenter)) {
            if (VoteAnswerPresenter.getView(presenter) != null) {
                // The event wraps this callback, so it carries the stored quiz id, answer JSON,
                // session key and user key.
                VoteAnswerPresenter.getView(presenter).networkConnectionError(new NetworkErrorEvent(this));
            }
        }
    }

    public QuizAnswerPostCallback(VoteAnswerPresenter presenter, long quizId, String answerJson, String sessionKey, String userKey) {
        super();
        this.presenter = presenter;
        this.quizId = quizId;
        this.answerJson = answerJson;
        this.sessionKey = sessionKey;
        this.userKey = userKey;
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (VoteAnswerPresenter.isViewAlive(presenter)) {
            if (VoteAnswerPresenter.getView(presenter) != null) {
                VoteAnswerPresenter.getView(presenter).serverError(response);
            }
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            BaseModel result;

            try {
                // Parses the raw body with Jackson into the shared BaseModel envelope; only the
                // header is read here.
                result = objectMapper.readValue(response.getResultBody(), BaseModel.class);
                if (null != result.getHeader()) {
                    // Result codes 0 and 200 are both treated as success; any other code, or a
                    // missing header, ends without notifying the view.
                    if (result.getHeader().getResultCode() == 0 || result.getHeader().getResultCode() == 200) {
                        if (VoteAnswerPresenter.isViewAlive(presenter)) {
                            if (VoteAnswerPresenter.getView(presenter) != null) {
                                VoteAnswerPresenter.getView(presenter).successEventQuizAnswersPost(quizId, answerJson);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
