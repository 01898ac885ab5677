package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

/**
 * Retries loading a page of replies with the idx, page and parent idx captured at construction. It
 * does nothing when the fragment's presenter is null. Otherwise it shows the progress indicator
 * and then asks the presenter to reload that range.
 */
public class KnowledgeRequestMoreRetryListener implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;
    public final long idx;
    public final int page;
    public final long parentIdx;

    @Override
    public void onClick(View view) {
        if( fragment.presenter != null  ){
            fragment.mCommonProgress.show();
            fragment.presenter.onRangeChanged(idx, page, parentIdx);
        }
    }

    public KnowledgeRequestMoreRetryListener(KnowledgeRequestMoreFragment fragment, long idx, int page, long parentIdx) {
        this.fragment = fragment;
        this.idx = idx;
        this.page = page;
        this.parentIdx = parentIdx;
    }
}
