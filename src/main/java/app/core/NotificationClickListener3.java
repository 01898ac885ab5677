/*
 * Click handler for one row of the notification adapter. It reports the row's position,
 * Notification and flag to the adapter's listener, then sets that notification's confirm flag.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationGeneralAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

/**
 * @Description 　 社内通知のリスト
 */

public class NotificationClickListener3 implements View.OnClickListener {
    public final NotificationGeneralAdapter adapter;
    public final int position;
    public final boolean flag;

    @Override
    public void onClick(View v) {
        // The size check skips positions no longer in the list, for example position 5 after the
        // list has shrunk to 5 items. Nothing happens while no listener is set.
        if (adapter.mOnClickListener != null && adapter.mNotificationList.size() > position) {
            // The listener sees the notification before its confirm flag is changed.
            adapter.mOnClickListener.onClick(position, (NotificationResponseModel.Notification) adapter.mNotificationList.get(position), flag);
            ((NotificationResponseModel.Notification) adapter.mNotificationList.get(position))
                    .setConfirmFlag(FolderListItemMapper.decodeString(""));
        }
    }

    public NotificationClickListener3(NotificationGeneralAdapter adapter, int position, boolean flag) {
        this.adapter = adapter;
        this.position = position;
        this.flag = flag;
    }
}
