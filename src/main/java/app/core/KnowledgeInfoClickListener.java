/*
 * Click handler that asks the knowledge-info fragment's presenter to load the timeline whose index
 * was captured at construction. Without a presenter, the click does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final long itemId;

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null)
            fragment.presenter.requestTimelineByIdx(itemId);
    }

    public KnowledgeInfoClickListener(KnowledgeInfoFragment fragment, long itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }
}
