/*
 * Animation-end hook for the event coach mark, reached through its CoachMarkHideTask owner's view:
 * when the animation finishes it hides the image and clears the event coach-mark flag in
 * AuthTokens.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class EventCoachMarkAnimatorListener extends AnimatorListenerAdapter {

    public final CoachMarkHideTask owner;

    public EventCoachMarkAnimatorListener(final CoachMarkHideTask owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // A null image view skips both the hide and the flag update.
        if (this.owner.view.mBinding.eventCoachMarkImageView != null) {
            this.owner.view.mBinding.eventCoachMarkImageView.setVisibility(View.GONE);
            AuthTokens.setEventCoachMarkShow(false);
        }
    }

}
