/*
 * Runnable that calls onUploadComplete on each listener registered with the given UploadManager,
 * in the order getListeners returns them.
 */
package app.core;

public class UploadCompleteNotifier implements Runnable {

    public final UploadManager owner;

    public UploadCompleteNotifier(UploadManager binder) {
        owner = binder;
    }

    @Override
    public void run() {
        for (UploadListener l : UploadManager.getListeners(owner)) {
            l.onUploadComplete();
        }
    }
}
