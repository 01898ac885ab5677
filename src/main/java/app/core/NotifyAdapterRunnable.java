/*
 * Runnable that tells the important-notification adapter, reached through the scroll listener's
 * fragment, that its whole data set changed; adapter notifications belong on the main thread.
 */
package app.core;

public class NotifyAdapterRunnable implements Runnable {
    public final ImportantNotificationScrollListener fragment;

    public NotifyAdapterRunnable(ImportantNotificationScrollListener fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run() {
        fragment.fragment.mNotificationImportantAdapter.notifyDataSetChanged();
    }
}
