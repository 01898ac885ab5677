/*
 * Runnable that asks the layout's listener to refresh the important-notification list with a
 * decoded key, then calls notifyDataSetChanged so the adapter redraws.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;

public class ImportantListRefresher implements Runnable {
    public final NotificationImportantLayout layout;

    public ImportantListRefresher(NotificationImportantLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.listener.refreshImportantList(HeaderKeys2.decodeString(""));

        layout.mNotificationImportantAdapter.notifyDataSetChanged();
    }
}
