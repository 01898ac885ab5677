/*
 * Runnable that fades the event fragment's coach-mark image to fully transparent over 700 ms and
 * hands the animation's events to a listener built with this task.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class CoachMarkFadeTask2 implements Runnable {
    public final EventFragment fragment;

    public CoachMarkFadeTask2(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skips the fade when the binding holds no coach-mark view.
        if(fragment.mBinding.sectionCoachMarkImageView != null) {
            fragment.mBinding.sectionCoachMarkImageView.animate().alpha(0f).setDuration(700).setListener(new CoachMarkAnimatorListener(this));
        }
    }
}
