/*
 * Forwards each hover toggle to the player fragment's controller layout as its timeline control
 * state, and does nothing when the binding has no controller layout.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class ControlTimelineListener2 implements BooleanCallback {
    public final V2SimpleNextPlayerFragment fragment;

    public ControlTimelineListener2(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean isHover) {
        if (fragment.mBinding.playerControllerLayout != null) {
            fragment.mBinding.playerControllerLayout.setControlTimeline(isHover);
        }
    }
}
