/*
 * Delivers the result of deleting a temporary timeline to the user profile presenter's view. Each
 * outcome except onFailure first checks that the view is alive and present. Success reports the
 * deleted id and shows a toast, and a network failure asks the view to retry the same id. Server
 * and authorization errors are passed through, while failures carrying an exception are only
 * logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class TempTimeLineDeleteCallback extends BaseCallback {

    public final UserProfilePresenter host;
    public final long timelineId;

    public TempTimeLineDeleteCallback(UserProfilePresenter host, long timelineId) {
        this.host = host;
        this.timelineId = timelineId;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // The toast is inside this check too, so a dead view gets neither the callback nor the
        // message.
        if (UserProfilePresenter.isViewAlive(this.host) && UserProfilePresenter.getView(this.host) != null) {
            UserProfilePresenter.getView(this.host).requestTempTimeLineDeleteSuccess(this.timelineId);
            ViewUtils2.showToast(UserProfilePresenter.getContext(this.host).getString(R.string.toast_make_delete_11));
        }

    }

    @Override
    public void onNetworkConnectFailed() {
        if (UserProfilePresenter.isViewAlive(this.host) && UserProfilePresenter.getView(this.host) != null) {
            UserProfilePresenter.getView(this.host).retryRequestTempTimeLineDelete(this.timelineId);
        }

    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (UserProfilePresenter.isViewAlive(this.host) && UserProfilePresenter.getView(this.host) != null) {
            UserProfilePresenter.getView(this.host).serverError(response);
        }

    }

    @Override
    public void onUnAuthorization() {
        if (UserProfilePresenter.isViewAlive(this.host) && UserProfilePresenter.getView(this.host) != null) {
            UserProfilePresenter.getView(this.host).authFail();
        }

    }
}
