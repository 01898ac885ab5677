/*
 * Handles the response to the unread-notifications request that the view retries on a network
 * failure, for a ProfileListPresenter. If the parsed BaseModel has header code 0, the presenter
 * notifies its adapter. A non-zero code, or a body that cannot be parsed, is reported through the
 * view's serverError. Authorization failure goes to authFail, and a network connect failure asks
 * the view to retry the put. Every view call first checks that the view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class NotificationsCallback extends BaseCallback {
    public final ProfileListPresenter presenter;

    public NotificationsCallback(ProfileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        BaseModel baseModel;
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                baseModel = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);
                // A body without a header produces no callback at all, neither success nor error.
                if (baseModel.getHeader() != null) {
                    if (baseModel.getHeader().getResultCode() == 0) {
                        // Success refreshes through the presenter rather than the view, without
                        // the alive check used on the error paths.
                        ProfileListPresenter.notifyAdapterChanged(this.presenter);
                    } else if (ProfileListPresenter.isViewAlive(this.presenter)) {
                        if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                            ProfileListPresenter.getView(this.presenter).serverError(responseModel);
                        }
                    }
                }
            } catch (IOException e) {
                // Parse errors are logged and then reported with a null response model, so the
                // view's serverError must accept null.
                AppLog.errorWithThrowable("", e);
                if (ProfileListPresenter.isViewAlive(this.presenter)) {
                    if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                        ProfileListPresenter.getView(this.presenter).serverError(null);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ProfileListPresenter.isViewAlive(this.presenter)) {
            if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                ProfileListPresenter.getView(this.presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(this.presenter)) {
            if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                ProfileListPresenter.getView(this.presenter).authFail();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ProfileListPresenter.isViewAlive(this.presenter)) {
            if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                ProfileListPresenter.getView(this.presenter).retryRequestPutUnReadNotifications();
            }
        }
    }
}
