package app.core;

import android.view.View;

/**
 * Reports an update for the knowledge request held by the menu listener's fragment. It passes the
 * request's index, parent index, view position and latest-reply flag to the fragment's presenter,
 * reading them at click time.
 */
public class KnowledgeRequestClickListener9 implements View.OnClickListener {
    public final KnowledgeRequestMenuClickListener menuListener;

    @Override
    public void onClick(View view) {
        menuListener.fragment.presenter.onItemUpdated(menuListener.fragment.mKnowledgeRequest.getIdx(),
                menuListener.fragment.mKnowledgeRequest.getParentIdx(),
                menuListener.fragment.mKnowledgeRequest.getViewPosion(),
                menuListener.fragment.mKnowledgeRequest.isAddLatestReplyFlag());
    }

    public KnowledgeRequestClickListener9(KnowledgeRequestMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }
}
