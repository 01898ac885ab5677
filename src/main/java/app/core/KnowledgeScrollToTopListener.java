/*
 * Click handler that smoothly scrolls the knowledge request fragment's recycler view back to its
 * first item. The fragment's binding is read at click time, so it must already be set by then.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeScrollToTopListener implements View.OnClickListener {
        public final KnowledgeRequestFragment fragment;

        public KnowledgeScrollToTopListener(KnowledgeRequestFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onClick(View view) {
            fragment.mBind.knowledgeRequestRecyclerView.smoothScrollToPosition(0);
        }
    }
