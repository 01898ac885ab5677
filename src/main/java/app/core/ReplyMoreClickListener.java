/*
 * Click handler that shows the fragment's progress indicator and passes the stored reply id,
 * content, position and edit flag to the fragment's presenter through onLabelChanged.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class ReplyMoreClickListener implements View.OnClickListener {
    public final long replyId;
    public final String content;
    public final int position;
    public final boolean isEdit;
    public final KnowledgeRequestMoreFragment fragment;


    public ReplyMoreClickListener(KnowledgeRequestMoreFragment knowledgeRequestMoreFragment, final long replyId, final String content, final int position, final boolean isEdit) {
        this.fragment=knowledgeRequestMoreFragment;
        this.replyId = replyId;
        this.content = content;
        this.position = position;
        this.isEdit = isEdit;
    }

    @Override
    public void onClick(View v) {
        // With no presenter the click does nothing, and the progress indicator is shown only when
        // the presenter call is actually made.
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onLabelChanged(replyId, content, position, isEdit);
        }

    }
}
