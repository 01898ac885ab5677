/*
 * Forwards the timeline-ready event to the fragment's player controller so it marks its timeline
 * as initialized; reset events are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ThumbnailPlayerListener implements ViewStateListener {
    public final ThumbnailFragment fragment;

    public ThumbnailPlayerListener(ThumbnailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimelineReady() {
        fragment.mBinding.viewPlayerController.setTimelineInitialized();
    }

    @Override
    public void onReset() {

    }
}
