/*
 * Handles a click on a reply entry in KnowledgeRequestMoreFragment. It shows the fragment's
 * progress indicator and passes the reply index and list position captured at construction to its
 * presenter's onCountChanged.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class KnowledgeReplyMoreClickListener implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;
    public final int position;
    public final long replyIdx;

    public KnowledgeReplyMoreClickListener(KnowledgeRequestMoreFragment fragment, long knowledgeIdx, int position) {
        this.fragment = fragment;
        // The constructor's knowledgeIdx argument is stored here as replyIdx.
        this.replyIdx = knowledgeIdx;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a presenter the click is ignored, and the progress indicator is not shown unless
        // the presenter call follows.
        if (!(this.fragment.presenter == null)) {
            this.fragment.mCommonProgress.show();
            this.fragment.presenter.onCountChanged(this.replyIdx, this.position);
        }
    }
}
