/*
 * Boolean callback that passes the toggled flag directly to the section fragment's player
 * controller as its timeline control setting.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionPlayerControlListener implements BooleanCallback {

    public final SectionFragment fragment;

    public SectionPlayerControlListener(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean isSetControlled) {

        fragment.mBinding.viewPlayerController.setControlTimeline(isSetControlled);
    }
}
