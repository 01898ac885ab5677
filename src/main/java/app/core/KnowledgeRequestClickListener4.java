/*
 * Click handler on the knowledge request screen. It shows the fragment's progress indicator and
 * passes the stored request id, message and type to the presenter's onItemDeselectedWithTitle.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

@SuppressWarnings("FieldCanBeLocal")
public class KnowledgeRequestClickListener4 implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;
    public final long requestId;
    public final String message;
    public final int type;


    public KnowledgeRequestClickListener4(KnowledgeRequestFragment fragment, long requestId, String message, int type) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.message = message;
        this.type = type;
    }
    @Override
    public void onClick(View view) {
        // Without a presenter the click is ignored and the progress indicator is not shown.
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onItemDeselectedWithTitle(requestId, message, type);
        }
    }
}
