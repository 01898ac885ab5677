/*
 * Fades the knowledge-info coach-mark image to full transparency over 700 ms and attaches an
 * animation listener that receives this runnable.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeCoachMarkRunnable implements Runnable {

  public final KnowledgeInfoFragment fragment;

  public KnowledgeCoachMarkRunnable(KnowledgeInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Both coach-mark views must be bound; if either one is null, nothing animates.
    if (fragment.mKlgInfoCoachMarkImageView != null && fragment.mKlgInfoCoachMarkMakeShareImageView != null) {
      fragment.mKlgInfoCoachMarkImageView
              .animate()
              .alpha(0f)
              .setDuration(700L)
              .setListener(new CoachMarkAnimListener(this));
    }
  }
}
