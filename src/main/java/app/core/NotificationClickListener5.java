/*
 * Click handler for one row of the important-notifications adapter. It passes the position, the
 * notification and a flag to the adapter's listener, then updates that notification's confirm
 * flag.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationImportantAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;

public class NotificationClickListener5 implements View.OnClickListener {
    public final NotificationImportantAdapter adapter;
    public final int position;
    public final boolean flag;

    @Override
    public void onClick(View view) {
        // Skips clicks whose position is past the current list, for example position 4 after the
        // list shrank to 3 items. A null listener skips the confirm update too.
        if (adapter.mOnClickListener != null && adapter.mNotificationList.size() > position) {
            // The listener runs before the confirm flag is changed, so it still sees the
            // notification's previous flag.
            adapter.mOnClickListener.onClick(position, (NotificationResponseModel.Notification) adapter.mNotificationList.get(position), flag);
            ((NotificationResponseModel.Notification) adapter.mNotificationList.get(position)).setConfirmFlag(ResolutionItem.decode(""));
        }
    }

    public NotificationClickListener5(NotificationImportantAdapter adapter, int position, boolean flag) {
        this.adapter = adapter;
        this.position = position;
        this.flag = flag;
    }
}
