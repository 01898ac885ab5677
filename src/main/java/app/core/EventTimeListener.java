/*
 * Receives timeline time updates for the event editing screen and moves the timeline maker view to
 * the updated position. Max-time and secondary-time updates are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventTimeListener implements TimelineTimeSetter {

    public final EventFragment fragment;

    public EventTimeListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setMaxTime(long maxTime) {

    }

    @Override
    public void setUpdateTime(long updateTime) {

        // Exceptions from the view update are printed and swallowed, so a failed position update
        // never reaches the caller.
        try {

            if (fragment.mBinding.timeLineMakerView != null) {
                fragment.mBinding.timeLineMakerView.setCurrentPosition(updateTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSecondaryTIme(long secondaryTIme) {

    }
}
