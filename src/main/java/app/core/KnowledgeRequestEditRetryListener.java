/*
 * Retry click handler that shows the fragment's common progress indicator and resubmits the stored
 * study idx, content and view position through presenter.onItemAdded.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestEditRetryListener implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;
    public final long studyIdx;
    public final String content;
    public final int viewPosition;

    public KnowledgeRequestEditRetryListener(KnowledgeRequestFragment fragment, long studyIdx, String content, int viewPosition) {
        this.fragment = fragment;
        this.studyIdx = studyIdx;
        this.content = content;
        this.viewPosition = viewPosition;
    }

    @Override
    public void onClick(View view) {
        // With no presenter the click does nothing. The progress indicator is shown only when a
        // request is actually resubmitted.
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onItemAdded(studyIdx, content, viewPosition);
        }
    }
}
