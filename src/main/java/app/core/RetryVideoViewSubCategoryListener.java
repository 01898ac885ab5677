/*
 * Click handler that requests the timeline list again for the stored category index and force-load
 * flag through the fragment's presenter. It does nothing while that presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class RetryVideoViewSubCategoryListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final int categoryIdx;
    public final boolean forceLoad;

    public RetryVideoViewSubCategoryListener(KnowledgeInfoFragment fragment, int categoryIdx, boolean forceLoad) {
        this.fragment = fragment;
        this.categoryIdx = categoryIdx;
        this.forceLoad = forceLoad;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.presenter.requestTimelineList(categoryIdx, forceLoad);
        }
    }
}
