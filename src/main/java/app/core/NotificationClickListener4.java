/*
 * Callbacks for a notification row: a tap on the row and a tap on its status, each with the
 * position, the notification and the checked state.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;

public interface NotificationClickListener4 {

    void onClick(int position, NotificationResponseModel.Notification notificationInfo, boolean isChecked);
    void onStatusClick(int position, NotificationResponseModel.Notification notificationInfo, boolean isChecked);
}
