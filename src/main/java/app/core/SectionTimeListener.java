/*
 * Time setter for the section fragment that acts only on position updates, moving the timeline
 * maker view's current position; max and secondary times are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionTimeListener implements TimelineTimeSetter {
    public final SectionFragment fragment;

    @Override
    public void setMaxTime(long maxTime) {
    }

    @Override
    public void setSecondaryTIme(long secondaryTime) {
    }

    @Override
    public void setUpdateTime(long time) {
        // If the binding's view is null, the update is dropped.
        if (fragment.mBinding.timeLineMakerView != null) {
            fragment.mBinding.timeLineMakerView.setCurrentPosition(time);
        }
    }
    public SectionTimeListener(SectionFragment fragment) {
        this.fragment = fragment;
    }
}
