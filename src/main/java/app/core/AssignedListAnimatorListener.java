/*
 * When an animation ends, disables the top image view in the binding of the fragment reached
 * through the owning AssignedAnimationRunnable.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AssignedListAnimatorListener extends AnimatorListenerAdapter {

    public final AssignedAnimationRunnable parent;

    public AssignedListAnimatorListener(AssignedAnimationRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator arg0) {
        // When the view reference is null, the end event does nothing.
        if (parent.fragment.mBinding.assignedListTopImageView != null) {
            parent.fragment.mBinding.assignedListTopImageView.setEnabled(false);
        }
    }
}
