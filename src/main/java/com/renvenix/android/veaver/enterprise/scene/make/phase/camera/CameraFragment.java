/*
 * Records video in segments and hands each finished segment to an UploadQueue. The record button's
 * touch listener leads to changeRecordState, which switches between startRecord and stopRecord and
 * then refreshes the buttons. startRecord asks MakerCameraPreview to record, and onStartRecord is
 * where recording is marked as running, the timer posted and the blink started. mTotalTime adds up
 * finished segments while mCurrentTime holds the running one, and changeTimeText shows their sum.
 * The back key asks for confirmation through CameraClosePopupActivity while segments are queued or
 * recording is on, and a RESULT_OK answer finishes the activity.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.FragmentCameraBinding;
import com.renvenix.android.veaver.enterprise.scene.make.CameraClosePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;

import java.io.File;

import app.core.AppConstants;
import app.core.CameraActionListener;
import app.core.CameraOrientationListener;
import app.core.CameraResultRunnable;
import app.core.CameraRotateClickListener;
import app.core.EventViewContract;
import app.core.ProgressOverlay;
import app.core.RankingUserView;
import app.core.RecordTimerRunnable;
import app.core.RecordTouchListener;
import app.core.RemoveVideoClickListener;
import app.core.ReportKey;
import app.core.RequestBuilder;
import app.core.UploadQueue;
import app.core.ViewUtils2;

public class CameraFragment extends MakerBaseFragment implements EventViewContract {
    /**
     * Request code for the close-confirmation screen, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CLOSE = 2000;

    public FragmentCameraBinding mBinding;
    public UploadQueue presenter = null;
    public ProgressOverlay mCommonProgress = null;
    public View mTitleView;

    public boolean mIsRecording = false;
    /**
     * True from a start request until stopRecord, or cleared at once when the start fails.
     */
    public boolean mIsLockOrientation = false;
    public boolean testStart = false;
    public int mCurrentOrientation = 201;
    /**
     * Count of finished segments; remove and done are enabled only when it is above 0.
     */
    public int mCurrentVideoPosition = 0;
    public long mStartTime = 0;
    /**
     * Length of the running segment in milliseconds, reset to 0 at each start and stop.
     */
    public long mCurrentTime = 0;
    /**
     * Sum of finished segment lengths in milliseconds.
     */
    private long mTotalTime = 0;
    private String mRecordingPath = null;

    public Handler mTimeHandler = new Handler();
    public Runnable mTimeRunnable = new RecordTimerRunnable(this);
    private CameraOrientationListener mOrientationListener;

    public CameraFragment(Context context) {
        super(context);
    }

    public static CameraFragment newInstance(Activity activity) {
        return new CameraFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false);
        presenter = new UploadQueue(getActivity().getApplicationContext(), this);
        presenter.setViewAlive(true);

        mTitleView = mBinding.cameraTitleLayout;
        mBinding.cameraPreview.setActivity(getActivity());
        mBinding.cameraPreview.setCameraListener(this);

        mBinding.cameraBackButton.setText(R.string.cancel);
        mBinding.cameraDoneButton.setText(R.string.common_0004);
        mBinding.cameraBackButton.setOnClickListener(new CameraActionListener(this));
        mBinding.cameraDoneButton.setOnClickListener(new CameraActionListener(this));
        mBinding.cameraRecordButton.setOnTouchListener(new RecordTouchListener(this));
        mBinding.cameraRotateButton.setOnClickListener(new CameraRotateClickListener().setFragment(this));
        mBinding.cameraRemoveButton.setOnClickListener(new RemoveVideoClickListener().bind(this));
        mBinding.cameraRecordVerticalProgressBar.setVisibility(View.INVISIBLE);
        mBinding.cameraTimeTextView.setVisibility(View.GONE);

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).withActivity(getActivity()).build();
        // The overlay cannot be dismissed by the user, only by hideLoadingProgress.
        mCommonProgress.setCancelable(false);

        mOrientationListener = new CameraOrientationListener(this, getContext());
        // Initial state: not recording and no segments, so remove and done are disabled and the
        // time shows formatTime(0).
        changeButton();
        changeTimeText();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is enabled only when the device can report orientation; onPause disables it
        // in every case.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        // Pausing while recording stops and queues the segment, so recording does not go on while
        // the screen is paused.
        if (mIsRecording) {
            stopRecord();
            changeButton();
        }
        mOrientationListener.disable();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mTimeHandler.removeCallbacks(mTimeRunnable);
        presenter.setViewAlive(false);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CLOSE && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Confirmation is needed when there is queued footage or a recording in progress; the
        // method always returns true, so the back press is always consumed here.
        if (presenter.getQueue().size() > 0 || mIsRecording) {
            startActivityForResult(new Intent(getActivity(), CameraClosePopupActivity.class), REQUEST_CODE_CLOSE);
        } else {
            getActivity().finish();
        }
        return true;
    }

    public void startRecord() {
        if (mIsRecording) {
            return;
        }
        // The output is an .mp4 file in the external cache directory, named by the current time in
        // milliseconds.
        File file = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".mp4");
        mRecordingPath = file.getAbsolutePath();
        mIsLockOrientation = true;
        // If the preview cannot start, the orientation lock is dropped; mIsRecording stays false
        // because only onStartRecord sets it.
        if (!mBinding.cameraPreview.startRecord(mRecordingPath)) {
            mIsLockOrientation = false;
        }
    }

    /**
     * Marks recording as running and restarts timing for the new segment: mCurrentTime goes back
     * to 0 and the timer runnable is posted.
     */
    public void onStartRecord() {
        mIsRecording = true;
        testStart = false;
        mStartTime = System.currentTimeMillis();
        mCurrentTime = 0;
        startBlinkAnimation1();
        mTimeHandler.post(mTimeRunnable);
    }

    public void stopRecord() {
        if (!mIsRecording) {
            return;
        }
        // The flag is cleared first so the guard above makes a second stop do nothing.
        mIsRecording = false;
        mTimeHandler.removeCallbacks(mTimeRunnable);
        mBinding.cameraPreview.stopRecord();
        // Both blink animations are cleared, whichever of them is running.
        stopBlinkAnimation1();
        stopBlinkAnimation2();
        // Example: 4000 ms already recorded plus a 2500 ms segment gives 6500 ms, shown as 6
        // seconds by changeTimeText.
        mTotalTime += mCurrentTime;
        // Each ReportKey carries the segment's file path and duration; removeVideoItem reads
        // durations back through item.id.
        presenter.enqueue(new ReportKey(mRecordingPath, mCurrentTime));
        mCurrentVideoPosition++;
        mCurrentTime = 0;
        mIsLockOrientation = false;
        changeTimeText();
    }

    /**
     * The argument is the current state: true stops, false starts, and changeButton runs
     * afterwards in both cases.
     */
    public void changeRecordState(boolean isRecording) {
        if (isRecording) {
            stopRecord();
        } else {
            startRecord();
        }
        changeButton();
    }

    public void changeButton() {
        mBinding.cameraRecordButton.setSelected(mIsRecording);
        // Remove and done need at least one finished segment and no recording in progress.
        mBinding.cameraRemoveButton.setEnabled(!mIsRecording && mCurrentVideoPosition > 0);
        mBinding.cameraDoneButton.setEnabled(!mIsRecording && mCurrentVideoPosition > 0);
        mBinding.cameraRotateButton.setEnabled(!mIsRecording);
    }

    public void changeTimeText() {
        // Integer division truncates, so 6500 ms is shown as 6 seconds.
        String time = ViewUtils2.formatTime((mTotalTime + mCurrentTime) / 1000L);
        mBinding.cameraTimeTextView.setText(time);
        mBinding.cameraTitleTimeTextView.setText(time);
    }

    public void removeVideo(View view) {
        if (!mIsRecording) {
            // Removal is ignored while recording; otherwise the queue is asked to drop its last
            // segment.
            presenter.removeLastAndUpload();
        }
    }

    /**
     * Rewinds to segment position: both progress bars drop that entry, the segment count becomes
     * position, and the total is the sum of queued durations minus the one at position. Example:
     * durations 3000 and 2000 with position 1 give 5000 - 2000 = 3000. position must be a valid
     * queue index or get throws.
     */
    @Override
    public void removeVideoItem(int position) {
        mBinding.cameraRecordProgressBar.removeTime(position);
        mBinding.cameraRecordVerticalProgressBar.removeTime(position);
        mCurrentVideoPosition = position;
        mTotalTime = 0;
        for (ReportKey item : presenter.getQueue()) {
            mTotalTime += item.id;
        }
        mTotalTime -= presenter.getQueue().get(position).id;
        changeTimeText();
        changeButton();
    }

    public void rotateCamera(View view) {
        if (!mIsRecording) {
            mBinding.cameraPreview.rotateCamera();
        }
    }

    @Override
    public void completeSaveVideo(String videoPath) {
        // The saved path is handled on the UI thread through CameraResultRunnable.
        ViewUtils2.runOnUiThread(new CameraResultRunnable(this, videoPath));
    }

    public void showLoadingProgress() {
        mCommonProgress.show();
    }

    public void hideLoadingProgress() {
        mCommonProgress.dismiss();
    }

    public void startButtonAnimation(int degree) {
        // All three buttons rotate to the given angle over 300 ms.
        mBinding.cameraRecordButton.animate().rotation(degree).setDuration(300L);
        mBinding.cameraRotateButton.animate().rotation(degree).setDuration(300L);
        mBinding.cameraRemoveButton.animate().rotation(degree).setDuration(300L);
    }

    private Animation createBlinkAnimation() {
        // Fades from opaque to transparent over 500 ms and back, repeating until clearAnimation is
        // called.
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(500L);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    public void startBlinkAnimation1() {
        mBinding.cameraTitleTimeTextView.startAnimation(createBlinkAnimation());
    }

    public void stopBlinkAnimation1() {
        mBinding.cameraTitleTimeTextView.clearAnimation();
    }

    public void startBlinkAnimation2() {
        mBinding.cameraTimeTextView.startAnimation(createBlinkAnimation());
    }

    public void stopBlinkAnimation2() {
        mBinding.cameraTimeTextView.clearAnimation();
    }

    @Override
    public void setmPresenter(RankingUserView presenter) {
    }
}
