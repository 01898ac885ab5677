/*
 * Touch listener that, on any touch, cancels the knowledge info fragment's pending runnable and
 * hides its coach mark.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeTouchListener implements View.OnTouchListener {
    public final KnowledgeInfoFragment fragment;

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        if (fragment.mHandler != null && fragment.mRunnable != null) {
            fragment.mHandler.removeCallbacks(fragment.mRunnable);
        }
        if (fragment.mKlgInfoCoachMarkImageView != null) {
            fragment.mKlgInfoCoachMarkImageView.setVisibility(View.GONE);
            // Saving the disabled setting records that the coach mark was dismissed, beyond just
            // hiding the view.
            AuthTokens.setKnowledgeInfoCoachMarkEnabled(false);
        }
        // Returning false leaves the touch unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
    public KnowledgeTouchListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }
}
