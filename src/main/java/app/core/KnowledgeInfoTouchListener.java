/*
 * Touch listener that asks the ancestors of the knowledge-info scroll view not to intercept the
 * touch, then returns false so the touched view still handles the event itself.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoTouchListener implements View.OnTouchListener {
    public final KnowledgeInfoFragment fragment;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.knowledgeInfoScrollView.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    public KnowledgeInfoTouchListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }
}
