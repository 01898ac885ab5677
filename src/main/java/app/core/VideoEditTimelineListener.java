/*
 * Callback that passes the video edit fragment's playing flag to the player controller's
 * setControlTimeline, so the controller follows each toggle.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class VideoEditTimelineListener implements BooleanCallback {
    public final VideoEditFragment fragment;

    public VideoEditTimelineListener(VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean playing) {
        this.fragment.mBind.viewPlayerController.setControlTimeline(playing);
    }
}
