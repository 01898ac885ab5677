/*
 * Self-rescheduling timer for CameraFragment recording: while recording is on, it updates the
 * elapsed time, the time text and both progress bars, then posts the fragment's time runnable
 * again after 10 ms.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

import java.text.SimpleDateFormat;

public class RecordTimerRunnable implements Runnable {
    public final CameraFragment fragment;

    public RecordTimerRunnable(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mIsRecording) {
            // Elapsed time since mStartTime; e.g. a start 1500 ms ago gives 1500.
            fragment.mCurrentTime = System.currentTimeMillis() - fragment.mStartTime;
            // testStart makes the timestamp log happen only on the first tick after the flag is
            // cleared.
            if (!fragment.testStart) {
                fragment.testStart = true;

                AppLog.error(RecordLogText.reverseXorString("") + new SimpleDateFormat(VideoCategoryResponseModel.decodeString("")).format(System.currentTimeMillis()));

            }
            fragment.changeTimeText();
            if (fragment.mBinding.cameraRecordProgressBar != null) {
                fragment.mBinding.cameraRecordProgressBar.addTime(fragment.mCurrentVideoPosition, fragment.mCurrentTime);
            }
            if (fragment.mBinding.cameraRecordVerticalProgressBar != null) {
                fragment.mBinding.cameraRecordVerticalProgressBar.addTime(fragment.mCurrentVideoPosition, fragment.mCurrentTime);
            }

            // This reposts mTimeRunnable, not this object; once mIsRecording is false nothing is
            // posted and the loop stops.
            fragment.mTimeHandler.postDelayed(fragment.mTimeRunnable, 10);
        }
    }
}
