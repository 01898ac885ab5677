/*
 * When a fade animation ends, this animator listener disables and hides the ToMe list's top image
 * view, which it reaches through the owning runnable's fragment binding.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideTopImageListener2 extends AnimatorListenerAdapter {
    public final ToMeTopImageFadeRunnable owner;

    public HideTopImageListener2(ToMeTopImageFadeRunnable owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The null check skips the work when the binding no longer has the image view.
        if (owner.fragment.mBinding.toMeListTopImageView != null) {
            owner.fragment.mBinding.toMeListTopImageView.setEnabled(false);
            owner.fragment.mBinding.toMeListTopImageView.setVisibility(View.GONE);
        }
    }
}
