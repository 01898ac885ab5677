/*
 * Timeline time setter that passes the current playback time to the edit fragment's timeline maker
 * view and ignores max and secondary time updates.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class VideoEditTimeListener implements TimelineTimeSetter {
    public final VideoEditFragment fragment;

    public VideoEditTimeListener(VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setMaxTime(long maxTime) {}

    @Override
    public void setUpdateTime(long currentTime) {
        // mBind itself must be set; only the inner timeline view is checked for null before the
        // position update.
        if(this.fragment.mBind.testTimeLineMakerView != null){
            this.fragment.mBind.testTimeLineMakerView.setCurrentPosition(currentTime);
        }
    }

    @Override
    public void setSecondaryTIme(long secondaryTime) {}
}
