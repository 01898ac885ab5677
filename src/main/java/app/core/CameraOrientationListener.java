/*
 * Reacts to device rotation, reported in degrees, by tracking the fragment's current orientation
 * and switching the camera UI between landscape and portrait layouts. The tracking block uses
 * narrow bands (5 degrees either side of 90, 270 and 0) and returns early when the orientation has
 * not changed, which skips the UI work. While mIsLockOrientation is set it never returns early, so
 * the UI block runs on every event. The UI block uses wider bands (10 degrees either side), so a
 * reading of 82 updates the landscape UI without changing mCurrentOrientation. Readings outside
 * both band sets change nothing.
 */
package app.core;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.camera.CameraFragment;

public class CameraOrientationListener extends OrientationEventListener {
    public final CameraFragment fragment;

    public CameraOrientationListener(CameraFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            // 200 marks landscape, 201 portrait
            if (!fragment.mIsLockOrientation) {
                if ((orientation >= 85 && orientation <= 95)
                        || (orientation >= 265 && orientation <= 275)) {
                    if (fragment.mCurrentOrientation == 200) {
                        return;
                    }
                    fragment.mCurrentOrientation = 200;
                } else if (orientation >= 355 || orientation <= 5) {
                    if (fragment.mCurrentOrientation == 201) {
                        return;
                    }
                    fragment.mCurrentOrientation = 201;
                }
            }
        }
        if ((orientation >= 80 && orientation <= 100)
                || (orientation >= 260 && orientation <= 280)) {
            // The rotation follows the side the device is turned to: a reading of 90 gives -90,
            // and 270 gives 90.
            fragment.startButtonAnimation(orientation <= 100 ? -90 : 90);
            // Landscape hides the title and the horizontal bar and shows the vertical bar and time
            // text; blink animation 2 runs only while recording.
            fragment.mTitleView.setVisibility(View.GONE);
            fragment.stopBlinkAnimation1();
            fragment.mBinding.cameraRecordProgressBar
                    .setVisibility(View.INVISIBLE);
            fragment.mBinding.cameraRecordVerticalProgressBar
                    .setVisibility(View.VISIBLE);
            fragment.mBinding.cameraTimeTextView.setVisibility(View.VISIBLE);
            if (fragment.mIsRecording) {
                fragment.startBlinkAnimation2();
            } else {
                fragment.stopBlinkAnimation2();
            }
        } else if (orientation >= 350 || orientation <= 10) {
            // Portrait restores the title and horizontal bar; blink animation 1 runs only while
            // recording.
            fragment.startButtonAnimation(0);
            fragment.mTitleView.setVisibility(View.VISIBLE);
            fragment.stopBlinkAnimation2();
            if (fragment.mIsRecording) {
                fragment.startBlinkAnimation1();
            } else {
                fragment.stopBlinkAnimation1();
            }
            fragment.mBinding.cameraRecordProgressBar
                    .setVisibility(View.VISIBLE);
            fragment.mBinding.cameraRecordVerticalProgressBar
                    .setVisibility(View.INVISIBLE);
            fragment.mBinding.cameraTimeTextView.setVisibility(View.GONE);
        }
    }
}
