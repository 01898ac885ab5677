/*
 * Click listener that submits an update for one knowledge request entry through the fragment's
 * presenter. It stores the knowledge key, user key, list position and owner flag at creation and
 * passes them unchanged to onItemUpdated.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestSubmitListener implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;
    public final long knowledgeKey;
    public final long userKey;
    public final int position;
    public final boolean isOwner;

    public KnowledgeRequestSubmitListener(KnowledgeRequestFragment fragment, long knowledgeKey, long userKey, int position, boolean isOwner) {
        this.fragment = fragment;
        this.knowledgeKey = knowledgeKey;
        this.userKey = userKey;
        this.position = position;
        this.isOwner = isOwner;
    }

    @Override
    public void onClick(View view) {
        // With no presenter nothing happens, and the progress indicator is not shown.
        if (null != fragment.presenter) {
            // The progress indicator is shown before the request starts.
            fragment.mCommonProgress.show();
            fragment.presenter.onItemUpdated(knowledgeKey, userKey, position, isOwner);
        }
    }
}
