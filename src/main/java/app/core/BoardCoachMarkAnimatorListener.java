/*
 * Animation-end hook for the board coach mark, reached through its BoardCoachMarkFadeRunnable
 * owner: once the fade finishes it hides the coach mark image and clears the board coach-mark flag
 * in AuthTokens.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class BoardCoachMarkAnimatorListener extends AnimatorListenerAdapter {

    public final BoardCoachMarkFadeRunnable owner;

    public BoardCoachMarkAnimatorListener(final BoardCoachMarkFadeRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // A null image view skips both the hide and the flag update.
        if (this.owner.fragment.mBinding.boardCoachMarkImageView != null) {
            this.owner.fragment.mBinding.boardCoachMarkImageView.setVisibility(View.GONE);
            AuthTokens.setBoardCoachMarkShow(false);
        }
    }
}
