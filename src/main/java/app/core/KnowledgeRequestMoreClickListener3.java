/*
 * Click handler that, when the presenter exists, shows the common progress indicator and then
 * passes the stored id, title and type to the presenter's onNameUpdated.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class KnowledgeRequestMoreClickListener3 implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;
    public final long id;
    public final String title;
    public final int type;

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            // Shown before the call so it is visible while the update runs; this class never hides
            // it.
            fragment.mCommonProgress.show();
            fragment.presenter.onNameUpdated(id, title, type);
        }
    }

    public KnowledgeRequestMoreClickListener3(KnowledgeRequestMoreFragment fragment, long id, String title, int type) {
        this.fragment = fragment;
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
