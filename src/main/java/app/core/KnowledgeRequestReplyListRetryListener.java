/*
 * Retry click handler that shows the fragment's progress indicator and asks presenter.onItemMoved
 * again for the stored idx, page number and total count.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestReplyListRetryListener implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;
    public final long idx;
    public final int pageNum;
    public final long totalCount;

    public KnowledgeRequestReplyListRetryListener(KnowledgeRequestFragment fragment, long idx, int pageNum, long totalCount) {
        this.fragment = fragment;
        this.idx = idx;
        this.pageNum = pageNum;
        this.totalCount = totalCount;
    }

    @Override
    public void onClick(View view) {
        // A null presenter makes the click a no-op, and the progress indicator is not shown in
        // that case.
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onItemMoved(idx, pageNum, totalCount);
        }
    }
}
