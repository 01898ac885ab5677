/*
 * Fades out the assigned fragment's list-top image when run. The image is tagged first, then
 * animated to alpha 0 over 700 ms. An AssignedListAnimatorListener built on this runnable receives
 * the animation callbacks.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedAnimationRunnable implements Runnable {

    public final AssignedFragment fragment;

    public AssignedAnimationRunnable(AssignedFragment assignedFragment) {

        this.fragment = assignedFragment;
    }

    @Override
    public void run() {

        // If the binding has no such view, the run does nothing.
        if (fragment.mBinding.assignedListTopImageView != null) {
            fragment.mBinding.assignedListTopImageView.setTag(XorStringCodec.decode(""));
            fragment.mBinding.assignedListTopImageView.animate().alpha(0f).setDuration(700).setListener(new AssignedListAnimatorListener(this));
        }
    }
}
