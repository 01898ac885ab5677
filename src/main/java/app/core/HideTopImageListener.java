/*
 * When a hide animation ends, disables the top image view of the owning runnable's fragment and
 * removes it from layout. It skips this if the binding no longer holds that view.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideTopImageListener extends AnimatorListenerAdapter {
    public final ByMeHideTopRunnable owner;

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is checked at the end of the animation, not at its start.
        if (this.owner.fragment.mBinding.byMeListTopImageView != null) {
            this.owner.fragment.mBinding.byMeListTopImageView.setEnabled(false);
            this.owner.fragment.mBinding.byMeListTopImageView.setVisibility(View.GONE);
        }
    }

    public HideTopImageListener(ByMeHideTopRunnable runnable) {
        this.owner = runnable;
    }
}
