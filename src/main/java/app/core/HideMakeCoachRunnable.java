/*
 * Deferred task that fades the make coach-mark image to alpha 0 over 700 ms.
 * MakeCoachMarkAnimatorListener receives the animation events.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class HideMakeCoachRunnable implements Runnable {
    public final KnowledgeListFragment fragment;

    public HideMakeCoachRunnable(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // If the binding holds no image view, no animation starts and the listener is never
        // created.
        if (fragment.mBinding.makeCoachMarkImageView != null) {
            fragment.mBinding.makeCoachMarkImageView
                    .animate()
                    .alpha(0.0f)
                    .setDuration(700L)
                    .setListener(new MakeCoachMarkAnimatorListener(this));
        }
    }
}
