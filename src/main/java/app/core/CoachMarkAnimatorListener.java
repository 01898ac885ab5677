/*
 * Ends the section coach mark fade. When the animation finishes, it hides the coach-mark image and
 * stores that the section coach mark should not be shown again.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class CoachMarkAnimatorListener extends AnimatorListenerAdapter {

    public final CoachMarkFadeTask2 parent;

    public CoachMarkAnimatorListener(CoachMarkFadeTask2 parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The preference is cleared only when the binding's image view exists.
        if (parent.fragment.mBinding.sectionCoachMarkImageView != null) {

            parent.fragment.mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);

            AuthTokens.setShowSectionCoachMark(false);
        }
    }
}
