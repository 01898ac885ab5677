/*
 * A Runnable that fades an EventFragment's coach mark image to full transparency over 700 ms. It
 * hands the animation's completion to an EventCoachMarkAnimatorListener built around this task.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class CoachMarkHideTask implements Runnable {

    public final EventFragment view;

    public CoachMarkHideTask(EventFragment view) {
        this.view = view;
    }

    @Override
    public void run() {
        // If the binding has no coach mark view, the run does nothing.
        if (view.mBinding.eventCoachMarkImageView != null) {
            view.mBinding.eventCoachMarkImageView.animate().alpha(0).setDuration(700).setListener(new EventCoachMarkAnimatorListener(this));
        }
    }

}
