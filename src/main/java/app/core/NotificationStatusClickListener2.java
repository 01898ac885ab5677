/*
 * Handles a tap on a notification's status control in NotificationGeneralAdapter. It reports the
 * position, the item and the new status to the adapter's click listener, then updates that
 * notification's status and confirm flag in place.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationGeneralAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

public class NotificationStatusClickListener2 implements View.OnClickListener {
    private final NotificationGeneralAdapter adapter;
    private final int position;
    private final boolean newStatus;

    public NotificationStatusClickListener2(NotificationGeneralAdapter adapter, int position, boolean newStatus) {
        this.adapter = adapter;
        this.position = position;
        this.newStatus = newStatus;
    }

    @Override
    public void onClick(View view) {
        // The size check skips the click when the list no longer has an entry at position, and a
        // null listener also skips the local update.
        if (this.adapter.mOnClickListener != null && this.adapter.mNotificationList.size() > this.position) {
            // The listener sees the item before its fields change. The status string is chosen by
            // newStatus, while the confirm flag is set the same way in both cases.
            this.adapter.mOnClickListener.onStatusClick(this.position, (NotificationResponseModel.Notification) this.adapter.mNotificationList.get(this.position), newStatus);
            ((NotificationResponseModel.Notification) this.adapter.mNotificationList.get(this.position)).setStatus(newStatus ? ResolutionItem.decodeString("") : AlertDialogHelper.decrypt(""));
            ((NotificationResponseModel.Notification) this.adapter.mNotificationList.get(this.position)).setConfirmFlag(ResolutionItem.decodeString(""));
        }
    }
}
