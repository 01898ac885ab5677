/*
 * Handles the reply to a user-profile request and passes the parsed profile to the search view
 * through SearchPresenter. onSuccess parses any non-null result, with no HTTP status or header
 * result-code check, and hands the UserProfileResponseModel to responseGetProfileInfo. A network
 * failure asks the view to fetch the profile again, and authorization and server errors go to
 * authFail and serverError. View calls run only while the presenter reports its view alive and the
 * view is non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class UserProfileCallback2 extends BaseCallback {
    public final SearchPresenter presenter;

    public UserProfileCallback2(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        if (result != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                UserProfileResponseModel data = mapper.readValue(result.getResultBody(), UserProfileResponseModel.class);
                if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
                    SearchPresenter.getView(this.presenter).responseGetProfileInfo(data);
                }
            } catch (IOException e) {
                // A body that does not parse only prints the stack trace; the view receives
                // nothing.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).retryGetUserProfile();
        }
    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).serverError(result);
        }
    }
}
