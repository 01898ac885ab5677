package app.core;

public class UploadCompleteNotifier implements Runnable {

    public final ItemBinder owner;

    public UploadCompleteNotifier(ItemBinder binder) {
        owner = binder;
    }

    @Override
    public void run() {
        for (UploadListener l : UploadManager.getListeners(owner.listenerKey)) {
            l.onUploadComplete();
        }
    }
}
