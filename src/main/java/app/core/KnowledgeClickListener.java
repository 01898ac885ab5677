/*
 * On click, tells the fragment's presenter to deselect the fragment's current knowledge request,
 * passing that request's index and view position.
 */
package app.core;

import android.view.View;

public class KnowledgeClickListener implements View.OnClickListener {

    public final KnowledgeRequestMenuClickListener owner;

    public KnowledgeClickListener(KnowledgeRequestMenuClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.presenter.onItemDeselected(owner.fragment.mKnowledgeRequest.getIdx(), owner.fragment.mKnowledgeRequest.getViewPosion());
    }
}
