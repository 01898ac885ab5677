/*
 * On each progress event, passes the start time and scale to the player fragment's measureScale
 * and then clears its event view flag; the value getPlayMode returns is not used.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class ZoomChangeListener implements ProgressListener {
    public final V2SimpleNextPlayerFragment fragment;

    public ZoomChangeListener(final V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(long startTime, float scale) {
        fragment.mBinding.zoomTimelineView.getPlayMode();
        fragment.measureScale(startTime, scale);
        fragment.clearEventViewFlag();
    }
}
