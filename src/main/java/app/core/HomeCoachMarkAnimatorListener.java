/*
 * Animator listener that reaches the coach mark image through the fade runnable's fragment binding
 * and acts only when the animation ends.
 */
package app.core;

import static android.view.View.GONE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hides the home coach mark when its fade out animation ends.
 */
public class HomeCoachMarkAnimatorListener extends AnimatorListenerAdapter {

    public final CoachMarkFadeRunnable fragment;

    public HomeCoachMarkAnimatorListener(CoachMarkFadeRunnable coachMarkRunnable) {
        fragment = coachMarkRunnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If the binding has no image view, this skips both hiding it and clearing the stored
        // flag, so the coach mark may be shown again later.
        if (fragment.fragment.mBinding.homeCoachMarkImageView != null){
            fragment.fragment.mBinding.homeCoachMarkImageView.setVisibility(GONE);
            AuthTokens.setShowHomeCoachMark(false);
        }
    }
}
