/*
 * Click handler that reports the fragment's current knowledge request, by index and view position,
 * to the presenter through onCountChanged.
 */
package app.core;

import android.view.View;

public class KnowledgeRequestRetryListener implements View.OnClickListener {

    public final KnowledgeRequestItemClickListener2 holder;


    public KnowledgeRequestRetryListener(KnowledgeRequestItemClickListener2 holder) {
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        // Both values are read from the fragment at click time rather than captured, so they
        // follow whatever request it currently holds.
        holder.fragment.presenter.onCountChanged(
                holder.fragment.mKnowledgeRequest.getIdx(),
                holder.fragment.mKnowledgeRequest.getViewPosion()
        );
    }

}
