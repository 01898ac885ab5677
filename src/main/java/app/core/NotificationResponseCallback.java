/*
 * Handles a notification list response for ProfileListPresenter, tagged with the notification type
 * it was requested for. onSuccess parses the body with Jackson. On result code 0 with data
 * present, it records the last notification's registration date as one of two presenter offsets,
 * chosen by comparing the type against two decoded values, and then renders the list with its
 * counts. Parse failures and server errors show a server error, network failures ask the view to
 * retry the same type, and authorization failures call authFail. Each view call happens only while
 * the presenter reports a live, non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class NotificationResponseCallback extends BaseCallback {
    public final ProfileListPresenter presenter;
    public final String notificationType;

    public NotificationResponseCallback(ProfileListPresenter presenter, String notificationType) {
        this.presenter = presenter;
        this.notificationType = notificationType;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // 응답 성공

        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                NotificationResponseModel notificationResponseModel = mapper.readValue(response.getResultBody(), NotificationResponseModel.class);
                // Only result code 0 leads anywhere; any other code ends the callback without a
                // view update.
                if (notificationResponseModel.getHeader().getResultCode() == 0) { // 0 성공
                    if (notificationResponseModel != null && notificationResponseModel.getData() != null) {
                        // getNotifications() is expected to be non-null here; its size picks the
                        // last element, so 20 items make index 19 the source of the offset date.
                        int resultNotificationsCount = notificationResponseModel.getData().getNotifications().size();
                        if (resultNotificationsCount > 0) {
                            // A type matching neither decoded value leaves both offsets unchanged
                            // but still renders the list.
                            if (notificationType.equals(RecentItem.decodeString(""))) {
                                ProfileListPresenter.setOffsetFirst(presenter, notificationResponseModel.getData().getNotifications().get(resultNotificationsCount - 1).getRegDate());
                            } else if (notificationType.equals(ViewAnimations.reverseXorString(""))) {
                                ProfileListPresenter.setOffsetSecond(presenter, notificationResponseModel.getData().getNotifications().get(resultNotificationsCount - 1).getRegDate());
                            }
                        }

                        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                            ProfileListPresenter.getView(presenter).renderNotification(notificationResponseModel.getData().getNotifications(), notificationResponseModel.getData().getCount(), notificationResponseModel.getData().getUnreadCount(), notificationType);
                        }
                    }
                }

            } catch (IOException e) {
                // serverError receives null because a parse failure has no response model to pass
                // along.
                AppLog.errorWithThrowable("", e);
                if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                    ProfileListPresenter.getView(presenter).serverError(null);
                }
            }
        }

    }

    @Override
    public void onNetworkConnectFailed() {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).retryRequestNotification(notificationType);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onFailure(Exception e) {
    }


    @Override
    public void onServerError(ResponseModel response) {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).serverError(response);
        }
    }
}
