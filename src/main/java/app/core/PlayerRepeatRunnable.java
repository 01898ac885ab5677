/*
 * Switches the zoom timeline to repeat mode and sets an A-B repeat window around the current
 * position, kept inside the video.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerRepeatRunnable implements Runnable {
    public final V2SimpleNextPlayerFragment fragment;

    public PlayerRepeatRunnable(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        long minRepeatAB = 2000;
        fragment.mBinding.zoomTimelineView.setPlayMode(PlayModes.REPEAT);
        long timeRange = fragment.mBinding.zoomTimelineView.getWidthTime();
        long repeatStartTime = fragment.mBinding.zoomTimelineView.getCurrentPosition();

        // Repeat 15% of the visible timeline, at least 2 seconds, centred on the current position
        long timelineRange = timeRange;
        long loopTime = timelineRange * 15 / 100;
        if (loopTime < minRepeatAB)
            loopTime = minRepeatAB;

        long startTime;
        long endTime;
        // Examples with a 10000 ms visible range (1500 raised to 2000): position 500 gives 0 to
        // 2000; position 59500 of a 60000 total gives 58000 to 60000; position 30000 gives 29000
        // to 31000.
        if (repeatStartTime - loopTime / 2 < 0) {
            startTime = 0;
            endTime = loopTime + startTime;
        } else if ((repeatStartTime + loopTime / 2) > fragment.mVideoTotalTime) {
            endTime = fragment.mVideoTotalTime;
            startTime = endTime - loopTime;
        } else {
            startTime = repeatStartTime - loopTime / 2;
            endTime = repeatStartTime + loopTime / 2;
        }
        fragment.setRepeat(startTime, endTime);
    }
}
