/*
 * On any touch, cancels the event fragment's queued handler runnable and hides its coach-mark
 * images, recording in AuthTokens that they should not be shown again.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        // Both the handler and the runnable must be set; removing the runnable stops a queued run
        // of it from happening after the touch.
        if (fragment.mHandler != null && fragment.mRunnable != null) {
            fragment.mHandler.removeCallbacks(fragment.mRunnable);
        }
        if (fragment.mBinding.eventCoachMarkImageView != null) {
            // 8 is View.GONE, so the image also stops taking layout space.
            fragment.mBinding.eventCoachMarkImageView.setVisibility(8);
            AuthTokens.setEventCoachMarkShow(false);
        }
        if (fragment.mIsShow) {
            if (fragment.mBinding.sectionCoachMarkImageView != null) {
                fragment.mBinding.sectionCoachMarkImageView.setVisibility(8);
                AuthTokens.setShowSectionCoachMark(false);
            }
            // Cleared so the section coach mark is handled only on the first touch after it was
            // shown.
            fragment.mIsShow = false;
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }

    
    public EventTouchListener(EventFragment eventFragment) {
        super();
        this.fragment = eventFragment;
    }

    
    public final EventFragment fragment;
}
