/*
 * Runnable that, when run, dismisses the progress indicator held by the fragment of the given
 * ImageCaptureTask.
 */
package app.core;

public class ProgressRunnable2 implements Runnable {
    public final ImageCaptureTask holder;

    public ProgressRunnable2(ImageCaptureTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.progress.dismiss();
    }
}
