/*
 * Click handler that shows the fragment's progress indicator and asks its presenter to load the
 * given comment at the given page.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class ReplyMoreClickListener3 implements View.OnClickListener {
    public final long commentId;
    public final KnowledgeRequestMoreFragment fragment;
    public final int page;

    @Override
    public void onClick(View view) {
        // Without a presenter nothing happens, not even the progress indicator, so it never shows
        // without a request behind it.
        if (this.fragment.presenter != null) {
            this.fragment.mCommonProgress.show();
            this.fragment.presenter.onPositionChanged(this.commentId, this.page);
        }
    }

    public ReplyMoreClickListener3(KnowledgeRequestMoreFragment knowledgeRequestMoreFragment, long j, int i) {
        this.fragment = knowledgeRequestMoreFragment;
        this.commentId = j;
        this.page = i;
    }
}
