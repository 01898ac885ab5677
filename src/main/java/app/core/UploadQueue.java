/*
 * Holds pending ReportKey items and runs upload work on background threads, telling an
 * EventViewContract when an item is removed. removeLastAndUpload takes items from the end of the
 * list, so the most recently queued item goes first. startWorker starts a SaveVideoRunnable only
 * while the running flag is false, then sets it. Static accessors expose the context, list,
 * listener and flag, and a way to start an upload, to other classes.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UploadQueue implements RankingUserView {
    private Context context = null;
    private List<ReportKey> items = new ArrayList();
    private EventViewContract listener = null;
    private boolean running = false;
    private boolean viewAlive = true;

    public void setViewAlive(boolean z) {
        this.viewAlive = z;
    }

    public UploadQueue(Context context, EventViewContract eventViewContract) {
        this.context = context;
        this.listener = eventViewContract;
    }

    public void enqueue(ReportKey reportKey) {
        this.items.add(reportKey);
    }

    public void removeLastAndUpload() {
        if (this.items.size() != 0) {
            // With three items, index 2 is removed from the view and from the list, then uploaded.
            // If the view is not alive or there is no listener, the item stays queued. An empty
            // list does nothing.
            int size = this.items.size() - 1;
            ReportKey reportKey = this.items.get(size);
            if (this.viewAlive && this.listener != null) {
                this.listener.removeVideoItem(size);
                this.items.remove(size);
                uploadInThread(reportKey);
            }
        }
    }

    private void uploadInThread(ReportKey reportKey) {
        new Thread(new ExecuteCommandTask(this, reportKey)).start();
    }

    public void startWorker() {
        if (!this.running) {
            this.running = true;
            new Thread(new SaveVideoRunnable(this)).start();
        }
    }

    public static Context getContext(UploadQueue queue) {
        return queue.context;
    }

    public static List<ReportKey> getItems(UploadQueue queue) {
        return queue.items;
    }

    public static EventViewContract getListener(UploadQueue queue) {
        return queue.listener;
    }

    public static void startUpload(UploadQueue queue, ReportKey reportKey) {
        queue.uploadInThread(reportKey);
    }

    public static boolean isViewAlive(UploadQueue queue) {
        return queue.viewAlive;
    }

    public static boolean setRunning(UploadQueue queue, boolean running) {
        queue.running = running;
        return running;
    }

    /**
     * This returns the live list, not a copy, so callers see and change the queue itself.
     */
    public List<ReportKey> getQueue() {
        return this.items;
    }
}
