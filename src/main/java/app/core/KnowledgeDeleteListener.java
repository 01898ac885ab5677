/*
 * Forwards the fragment's current knowledge request to presenter.onTimeUpdated when clicked: its
 * idx, parent idx, view position and add-latest-reply flag.
 */
package app.core;

import android.view.View;

public class KnowledgeDeleteListener implements View.OnClickListener {
    public final KnowledgeRequestItemClickListener2 owner;

    public KnowledgeDeleteListener(KnowledgeRequestItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // All four values are read from the fragment at click time, not when this listener is
        // built.
        owner.fragment.presenter.onTimeUpdated(owner.fragment.mKnowledgeRequest.getIdx(),
                owner.fragment.mKnowledgeRequest.getParentIdx(),
                owner.fragment.mKnowledgeRequest.getViewPosion(),
                owner.fragment.mKnowledgeRequest.isAddLatestReplyFlag());
    }
}
