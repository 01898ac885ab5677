/*
 * Click handler carrying a request id, reply id, page and solved flag. On click it shows the
 * fragment's progress indicator and passes all four values to the presenter's onTimeUpdated,
 * skipping both steps when the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class ReplyMoreClickListener2 implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;
    public final long requestId;
    public final long replyId;
    public final int page;
    public final boolean solved;

    public ReplyMoreClickListener2(KnowledgeRequestMoreFragment fragment, long requestId, long replyId, int page, boolean solved) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.replyId = replyId;
        this.page = page;
        this.solved = solved;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onTimeUpdated(requestId, replyId, page, solved);
        }
    }
}
