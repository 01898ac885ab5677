/*
 * Animation-end hook that hides the knowledge-info coach mark image and saves the coach-mark flag
 * as disabled.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class CoachMarkAnimListener extends AnimatorListenerAdapter {
    public final KnowledgeCoachMarkRunnable owner;

    public CoachMarkAnimListener(KnowledgeCoachMarkRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the image view is null, the flag reset is skipped too, so the stored flag stays
        // enabled.
        if (owner.fragment.mKlgInfoCoachMarkImageView != null) {
            owner.fragment.mKlgInfoCoachMarkImageView.setVisibility(View.GONE);
            AuthTokens.setKnowledgeInfoCoachMarkEnabled(false);
        }
    }
}
