/*
 * Tells the presenter of a KnowledgeRequestFragment that the item with the stored request index,
 * at the stored list position, was deleted.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestClickListener3 implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;
    public final long requestIdx;
    /**
     * Captured at bind time; if the list changes before the click, the presenter still receives
     * this earlier position.
     */
    public final int position;

    public KnowledgeRequestClickListener3(final KnowledgeRequestFragment fragment, final long requestIdx, final int position) {
        this.fragment = fragment;
        this.requestIdx = requestIdx;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // Ignored when the presenter is null.
        if (fragment.presenter != null)
            fragment.presenter.onItemDeleted(requestIdx, position);
    }
}
