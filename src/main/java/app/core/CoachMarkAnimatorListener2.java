/*
 * Finishes a section coach-mark fade: once the animation ends, it removes the image from layout
 * and clears the stored show flag.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class CoachMarkAnimatorListener2 extends AnimatorListenerAdapter {
	public final CoachMarkFadeTask fragment;

	public CoachMarkAnimatorListener2(final CoachMarkFadeTask fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (fragment.fragment.mBinding.sectionCoachMarkImageView != null) {
			fragment.fragment.mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
			// The flag is cleared only when the view existed.
			AuthTokens.setShowSectionCoachMark(false);
		}
	}
}
