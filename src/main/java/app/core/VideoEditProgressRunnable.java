/*
 * Runnable that shows the video edit fragment's common progress indicator when it runs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class VideoEditProgressRunnable implements Runnable {

    public final VideoEditFragment fragment;


    public VideoEditProgressRunnable(VideoEditFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        // If the fragment's progress view is null, running does nothing instead of throwing.
        if (fragment.commonProgress != null) {
            fragment.commonProgress.show();
        }
    }

}
