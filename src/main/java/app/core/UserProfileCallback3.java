/*
 * Callback for a user-profile request made by the reply list presenter. Each outcome reaches the
 * view only while the presenter reports it alive and the view is not null: a lost connection
 * triggers retryGetUserProfile, a success is parsed with Jackson and passed to
 * responseGetProfileInfo, and server and auth errors are forwarded. onFailure ignores the
 * exception.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class UserProfileCallback3 extends BaseCallback {
    public final ReplyListPresenter presenter;

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            ReplyListPresenter.getView(presenter).retryGetUserProfile();
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            ReplyListPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            ReplyListPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // No result code is checked here; any body that parses is handed to the view.
                UserProfileResponseModel userProfileResponseModel
                        = mapper.readValue(response.getResultBody(), UserProfileResponseModel.class);

                if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
                    ReplyListPresenter.getView(presenter).responseGetProfileInfo(userProfileResponseModel);
                }
            } catch (IOException e) {
                // A parse failure is only printed, so the view gets no answer for it.
                e.printStackTrace();
            }
        }
    }

    public UserProfileCallback3(ReplyListPresenter presenter) {
        this.presenter = presenter;
    }
}
