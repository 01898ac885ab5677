/*
 * Click handler that re-issues a knowledge request save with page, sort key, keyword and category
 * fixed at construction, showing the fragment's progress indicator first.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestClickListener6 implements View.OnClickListener {

    public final KnowledgeRequestFragment fragment;
    public final int page;
    public final int sortKey;
    public final String keyword;
    public final String category;


    public KnowledgeRequestClickListener6(KnowledgeRequestFragment fragment, int page, int sortKey, String keyword, String category) {
        this.fragment = fragment;
        this.page = page;
        this.sortKey = sortKey;
        this.keyword = keyword;
        this.category = category;
    }


    @Override
    public void onClick(View view) {
        if (fragment.presenter != null) {
            // Progress is shown only when a presenter exists, so a null presenter leaves the
            // screen unchanged. This listener never hides the indicator itself.
            fragment.mCommonProgress.show();
            fragment.presenter.onKnowledgeSaved(page, sortKey, keyword, category);
        }
    }

}
