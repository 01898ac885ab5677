package app.core;

import static android.view.View.GONE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * On end method hides the coach mark view on coach mark fade out.
 *
 * @see HideMakeCoachRunnable
 */
public class MakeCoachMarkAnimatorListener extends AnimatorListenerAdapter {

    public final HideMakeCoachRunnable fragment;

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.fragment.mBinding.makeCoachMarkImageView != null){
            fragment.fragment.mBinding.makeCoachMarkImageView.setVisibility(GONE);
            AuthTokens.setShowMakeCoachMark(false);
        }
    }

    public MakeCoachMarkAnimatorListener(HideMakeCoachRunnable coachMarkRunnable) {
        fragment = coachMarkRunnable;
    }
}
