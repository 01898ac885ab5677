/*
 * Wraps a full refresh of the layout's important-notification adapter in a Runnable so it can be
 * scheduled.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;

public class NotificationAdapterRefreshRunnable implements Runnable {

  public final NotificationImportantLayout layout;

  public NotificationAdapterRefreshRunnable(NotificationImportantLayout layout) {
    this.layout = layout;
  }

  @Override
  public void run() {
    layout.mNotificationImportantAdapter.notifyDataSetChanged();
  }
}
