/*
 * Handles the profile-info response for a VoteAnswerPresenter. It parses the body with Jackson
 * into a MeProfileInfoResponseModel and gives that model to the view. Authorization and server
 * errors are forwarded. A failed connection asks the view to retry with the same user key. Every
 * view call first checks that the presenter's view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ProfileInfoCallback2 extends BaseCallback {

    public final VoteAnswerPresenter presenter;

    /**
     * Used only to retry the profile request after a failed connection.
     */
    public final String userKey;

    public ProfileInfoCallback2(VoteAnswerPresenter presenter, String userKey) {
        this.presenter = presenter;
        this.userKey = userKey;
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // Any non-null response is parsed; no result code is checked here before the body is read.
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                MeProfileInfoResponseModel profileInfoResponseModel = mapper.readValue(response.getResultBody(), MeProfileInfoResponseModel.class);
                // A null parse result is skipped without notifying the view.
                if (profileInfoResponseModel != null) {
                    if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
                        VoteAnswerPresenter.getView(presenter).responseProfileInfo(profileInfoResponseModel);
                    }
                }
            } catch (IOException e) {
                // On a parse failure the error is logged and the view gets no response.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            // Retries for the same user whose profile was first requested.
            VoteAnswerPresenter.getView(presenter).retryRequestProfileInfo(userKey);
        }
    }
}
