/*
 * Timeline time setter for ThumbnailFragment that moves the timeline maker view to each current
 * time it receives; secondary and max times are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class TimelinePositionListener implements TimelineTimeSetter {
    public final ThumbnailFragment fragment;

    public TimelinePositionListener(ThumbnailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setUpdateTime(long currentTime) {
        // Exceptions from the view update are printed and swallowed, so none reach the caller.
        try {
            if (fragment.mBinding.testTimeLineMakerView != null) {
                fragment.mBinding.testTimeLineMakerView.setCurrentPosition(currentTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSecondaryTIme(long currentPosition) {

    }

    @Override
    public void setMaxTime(long maxTime) {

    }
}
