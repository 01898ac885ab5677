package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout$3;

public class NotifyDataChangedRunnable implements Runnable {

	public final NotificationGeneralLayout$3 layout;

	public NotifyDataChangedRunnable(final NotificationGeneralLayout$3 layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.this$0.mNotificationGeneralAdapter.notifyDataSetChanged();
	}
}
