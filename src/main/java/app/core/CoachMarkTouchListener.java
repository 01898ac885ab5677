package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class CoachMarkTouchListener implements View.OnTouchListener {

    public final Home2Fragment fragment;

    public CoachMarkTouchListener(Home2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both handler and runnable are checked, so removeCallbacks is skipped when no timer was
        // set up.
        if (fragment.mHandler != null && fragment.mRunnable != null) {
            fragment.mHandler.removeCallbacks(fragment.mRunnable);
        }
        if (fragment.mBinding.homeCoachMarkImageView != null) {
            fragment.mBinding.homeCoachMarkImageView.setVisibility(View.GONE);
            AuthTokens.setShowHomeCoachMark(false);
        }

        // Returns false, so the touch is not consumed and the view still handles it.
        return false;
    }
}
