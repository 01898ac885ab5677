/*
 * When run, fades the section fragment's coach-mark image to full transparency over 700 ms, with a
 * FadeAnimatorListener that is given this runnable.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class CoachMarkFadeRunnable2 implements Runnable {
    public final SectionFragment fragment;

    @Override
    public void run() {
        // Nothing is animated when the binding has no coach-mark image view.
        if(this.fragment.mBinding.sectionCoachMarkImageView != null) {
            this.fragment.mBinding.sectionCoachMarkImageView.animate().alpha(0.0F).setDuration(700L).setListener(new FadeAnimatorListener(this));
        }

    }

    public CoachMarkFadeRunnable2(SectionFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
