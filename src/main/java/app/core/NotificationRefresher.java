package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;

/**
 * Runnable that asks the notification layout's listener to refresh the general list, then tells
 * the layout's adapter its data changed so the list redraws.
 */
public class NotificationRefresher implements Runnable {

    public final NotificationGeneralLayout layout;

    public NotificationRefresher(NotificationGeneralLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.listener.refreshGeneralList(ReportKey.decode(""));
        layout.mNotificationGeneralAdapter.notifyDataSetChanged();
    }
}
