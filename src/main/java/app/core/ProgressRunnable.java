/*
 * Runnable holding one progress value, captured at construction, that it passes to the uploader's
 * fragment through onProgress each time it runs.
 */
package app.core;

public class ProgressRunnable implements Runnable {

    public final UploadStatusReceiver uploader;
    public final float progress;


    public ProgressRunnable(UploadStatusReceiver uploader, float progress) {
        this.uploader = uploader;
        this.progress = progress;
    }


    @Override
    public void run() {
        uploader.fragment.onProgress(progress);
    }

}
