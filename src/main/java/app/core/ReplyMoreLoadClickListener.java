/*
 * On click, shows the fragment's progress indicator and resets its presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;

public class ReplyMoreLoadClickListener implements View.OnClickListener {
    public final KnowledgeRequestMoreFragment fragment;

    public ReplyMoreLoadClickListener(KnowledgeRequestMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no presenter the click does nothing, so progress only appears when a reload starts.
        if (this.fragment.presenter != null) {
            this.fragment.mCommonProgress.show();
            this.fragment.presenter.onReset();
        }

    }
}
