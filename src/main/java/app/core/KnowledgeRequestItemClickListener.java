/*
 * Click handler that calls the adapter presenter's onRangeChanged with the adapter's request item
 * index, a zero, and the index of the first list entry.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.adapter.KnowledgeRequestMoreListAdapter;

public class KnowledgeRequestItemClickListener implements View.OnClickListener {

    public final KnowledgeRequestMoreListAdapter host;

    public KnowledgeRequestItemClickListener(KnowledgeRequestMoreListAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // An empty adapter list makes get(0) throw, so at least one entry is needed.
        host.presenter.onRangeChanged(
            host.requestItem.getIdx(),
            0,
            host.knowledgeRequestItemList.get(0).getIdx()
        );
    }
}
