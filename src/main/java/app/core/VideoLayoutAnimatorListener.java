/*
 * When an animation ends, disables and hides the top image view of the notification layout,
 * reached through a FadeOutRunnable.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VideoLayoutAnimatorListener extends AnimatorListenerAdapter {
    public final FadeOutRunnable owner;

    public VideoLayoutAnimatorListener(final FadeOutRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the image view is null-checked; the runnable, its layout and the binding must all
        // be present.
        if (owner.notificationLayout.mBinding.videoLayoutListTopImageView != null) {
            owner.notificationLayout.mBinding.videoLayoutListTopImageView.setEnabled(false);
            owner.notificationLayout.mBinding.videoLayoutListTopImageView.setVisibility(View.GONE);
        }
    }
}
