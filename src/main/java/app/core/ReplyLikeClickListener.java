/*
 * Click handler that passes a fixed id and list position to the fragment's presenter through
 * onDurationChanged. While the presenter is null, a tap does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class ReplyLikeClickListener implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;
    public final long id;
    public final int position;

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null)
            fragment.presenter.onDurationChanged(id, position);
    }

    public ReplyLikeClickListener(KnowledgeRequestMoreFragment fragment, long id, int position) {
        this.fragment = fragment;
        this.id = id;
        this.position = position;
    }
}
