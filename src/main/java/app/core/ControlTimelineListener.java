/*
 * Forwards an on/off toggle to the thumbnail fragment's player controller, showing or hiding its
 * control timeline to match.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ControlTimelineListener implements BooleanCallback {

    public final ThumbnailFragment fragment;

    public ControlTimelineListener(ThumbnailFragment thumbnailFragment) {

        this.fragment = thumbnailFragment;
    }

    @Override
    public void onToggled(boolean isOn) {

        fragment.mBinding.viewPlayerController.setControlTimeline(isOn);
    }
}
