package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout$3;

public class NotificationAdapterRefreshRunnable implements Runnable {

  public final NotificationImportantLayout$3 listener;

  public NotificationAdapterRefreshRunnable(NotificationImportantLayout$3 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.this$0.mNotificationImportantAdapter.notifyDataSetChanged();
  }
}
