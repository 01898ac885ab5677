/*
 * Handles the reply to a notification read-status change and refreshes the changed row through
 * ProfileListPresenter. onSuccess parses the body only for HTTP 200 and calls notifyItemChangedAt
 * with the stored notifyIndex when the header exists with result code 0. A network failure asks
 * the view to retry with the same notification index and list position. Authorization and server
 * errors go to the view's authFail and serverError, and only while the view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class NotificationReadCallback extends BaseCallback {
    public final long notificationIdx;
    /**
     * Position of the row to refresh in the list, separate from notificationIdx, which identifies
     * the notification to the server.
     */
    public final int notifyIndex;
    public final ProfileListPresenter presenter;

    public NotificationReadCallback(ProfileListPresenter presenter2, int notifyIndex2, long notificationIdx2) {
        this.presenter = presenter2;
        this.notifyIndex = notifyIndex2;
        this.notificationIdx = notificationIdx2;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        if (result != null && result.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel data = mapper.readValue(result.getResultBody(), BaseModel.class);
                // A missing header counts as failure, so the row is not refreshed.
                if (data.getHeader() != null && data.getHeader().getResultCode() == 0) {
                    ProfileListPresenter.notifyItemChangedAt(this.presenter, this.notifyIndex);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ProfileListPresenter.isViewAlive(this.presenter) && ProfileListPresenter.getView(this.presenter) != null) {
            ProfileListPresenter.getView(this.presenter).retryRequestNotificationReadStatusModify(this.notificationIdx, this.notifyIndex);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(this.presenter) && ProfileListPresenter.getView(this.presenter) != null) {
            ProfileListPresenter.getView(this.presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (ProfileListPresenter.isViewAlive(this.presenter) && ProfileListPresenter.getView(this.presenter) != null) {
            ProfileListPresenter.getView(this.presenter).serverError(result);
        }
    }
}
