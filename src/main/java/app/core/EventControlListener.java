/*
 * Forwards a toggle's checked state to the fragment's player controller, turning its timeline
 * control on or off through setControlTimeline.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventControlListener implements BooleanCallback {
    public final EventFragment fragment;

    public EventControlListener(EventFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean isChecked) {
        fragment.mBinding.viewPlayerController.setControlTimeline(isChecked);
    }
}
