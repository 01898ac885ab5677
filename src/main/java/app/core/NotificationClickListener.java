/*
 * Callbacks for clicks on a notification item and on its status. Each receives the item's index,
 * the notification and an isAll flag.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;

public interface NotificationClickListener {
    public void onClick(int index, NotificationResponseModel.Notification notification, boolean isAll);
    public void onStatusClick(int index, NotificationResponseModel.Notification notification, boolean isAll);
}
