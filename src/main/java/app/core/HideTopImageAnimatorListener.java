/*
 * Once the hide animation ends, disables the list's top image view and sets it to GONE, so it no
 * longer takes clicks or layout space. The view is reached through the runnable's layout binding.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideTopImageAnimatorListener extends AnimatorListenerAdapter {

    public final HideTopImageRunnable fragment;

    public HideTopImageAnimatorListener(HideTopImageRunnable fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // If the binding has no top image view, this does nothing.
        if (fragment.layout.mBinding.videoLayoutListTopImageView != null) {
            fragment.layout.mBinding.videoLayoutListTopImageView.setEnabled(false);
            fragment.layout.mBinding.videoLayoutListTopImageView.setVisibility(View.GONE);
        }
    }

}
