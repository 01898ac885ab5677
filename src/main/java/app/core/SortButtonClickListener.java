/*
 * Forwards a sort-button click to the adapter's listener and does nothing when no listener is set,
 * so the adapter works without one.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.KnowledgeRequestListAdapter;

public class SortButtonClickListener implements View.OnClickListener {
    public final KnowledgeRequestListAdapter adapter;

    public SortButtonClickListener(final KnowledgeRequestListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onSortButtonClicked();
        }

    }
}
