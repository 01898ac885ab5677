/*
 * Runnable that dismisses the ThumbnailFragment's mCommonProgress when it runs, so it can be
 * posted as a deferred task.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ThumbnailProgressRunnable implements Runnable {
    public final ThumbnailFragment fragment;

    public ThumbnailProgressRunnable(ThumbnailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mCommonProgress.dismiss();
    }
}
