/*
 * Click handler that carries a timeline index, reply text, request type and public flag captured
 * at construction. On click it shows the fragment's progress indicator and passes those values to
 * the presenter's onNameChanged.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class KnowledgeRequestMoreClickListener2 implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;
    public final long timelineIdx;
    public final String replyText;
    public final int reqType;
    public final boolean isPublic;

    public KnowledgeRequestMoreClickListener2(KnowledgeRequestMoreFragment fragment, long timelineIdx, String replyText, int reqType, boolean isPublic) {
        this.fragment = fragment;
        this.timelineIdx = timelineIdx;
        this.replyText = replyText;
        this.reqType = reqType;
        this.isPublic = isPublic;
    }

    @Override
    public void onClick(View v) {
        // With no presenter nothing happens, so the progress indicator is shown only when the
        // presenter call follows.
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onNameChanged(timelineIdx, replyText, reqType, isPublic);
        }
    }
}
