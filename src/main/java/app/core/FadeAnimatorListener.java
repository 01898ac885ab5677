/*
 * When a coach-mark fade animation ends, hides the section coach-mark image and stores false for
 * showing that coach mark.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final CoachMarkFadeRunnable2 runnable;

    public FadeAnimatorListener(CoachMarkFadeRunnable2 runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If the binding has no such image view, nothing is hidden and the stored flag is left as
        // it was.
        if (runnable.fragment.mBinding.sectionCoachMarkImageView != null) {
            runnable.fragment.mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
            AuthTokens.setShowSectionCoachMark(false);
        }
    }
}
