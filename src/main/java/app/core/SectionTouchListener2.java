/*
 * Touch listener for the section screen. On each touch it cancels the fragment's pending runnable,
 * hides the keyboard when the touch falls outside the focused text field, and dismisses the
 * section coach mark if it is showing. It returns false so the touch still goes on to normal
 * handling.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionTouchListener2 implements View.OnTouchListener {

    public final SectionFragment fragment;

    public SectionTouchListener2(final SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (this.fragment.mHandler != null && this.fragment.mRunnable != null) {
            this.fragment.mHandler.removeCallbacks(this.fragment.mRunnable);
        }
        boolean insideX = false;
        boolean insideY = false;
        final View currentFocus = this.fragment.getActivity().getCurrentFocus();
        final int[] location = new int[2];
        if (currentFocus != null) {
            currentFocus.getLocationInWindow(location);
            // Both bounds are inclusive. For example, a focused view at x 100 with width 200
            // counts raw x from 100 to 300 as inside.
            if (location[0] <= event.getRawX() && location[0] + currentFocus.getWidth() >= event.getRawX()) {
                insideX = true;
            }
            if (location[1] <= event.getRawY() && location[1] + currentFocus.getHeight() >= event.getRawY()) {
                insideY = true;
            }
        }
        // Touching outside the focused text field hides the keyboard
        if (EditText.class.isInstance(currentFocus) && currentFocus.isFocused() && !(insideX && insideY)) {
            ViewUtils2.hideKeyboard(this.fragment.getActivity().getCurrentFocus());
        }
        // The AuthTokens flag is cleared along with hiding the image, so this check fails on later
        // touches.
        if (this.fragment.mIsShow && AuthTokens.shouldShowSectionCoachMark()) {
            this.fragment.mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
            AuthTokens.setShowSectionCoachMark(false);
        }
        return false;
    }
}
