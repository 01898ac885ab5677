/*
 * Runnable that tells the general notification layout's adapter its whole data set changed, so
 * every visible row rebinds.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;

public class NotifyDataChangedRunnable implements Runnable {

	public final NotificationGeneralLayout layout;

	public NotifyDataChangedRunnable(final NotificationGeneralLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.mNotificationGeneralAdapter.notifyDataSetChanged();
	}
}
