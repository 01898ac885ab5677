/*
 * Runnable that tells the general notification adapter, reached through the scroll listener's
 * layout, that its whole data set changed.
 */
package app.core;

public class NotificationRefreshTask implements Runnable {
    public final GeneralNotificationScrollListener owner;

    public NotificationRefreshTask(GeneralNotificationScrollListener owner2) {
        this.owner = owner2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.layout.mNotificationGeneralAdapter.notifyDataSetChanged();
    }
}
