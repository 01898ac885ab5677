/*
 * Runnable that dismisses the video-edit fragment's common progress indicator when run. It skips
 * this if none exists.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class ProgressHideRunnable implements Runnable {
    public final VideoEditFragment fragment;

    public ProgressHideRunnable(VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.commonProgress != null) {
            fragment.commonProgress.dismiss();
        }
    }
}
