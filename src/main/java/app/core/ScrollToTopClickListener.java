/*
 * Click handler that smoothly scrolls the fragment's knowledge request list back to position 0,
 * animating the move instead of jumping.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class ScrollToTopClickListener implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.mBind.knowledgeRequestRecyclerView.smoothScrollToPosition(0);
    }

    public ScrollToTopClickListener(KnowledgeRequestMoreFragment fragment) {
        this.fragment = fragment;
    }
}
