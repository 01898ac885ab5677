/*
 * Click handler for the knowledge request fragment. It shows the progress indicator and calls the
 * presenter's onDataLoaded, doing neither while the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

/**
 * 요청 화면의 버튼 Listener
 *
 * @see KnowledgeRequestFragment
 */

public class RequestClickListener implements View.OnClickListener {
    public final KnowledgeRequestFragment fragment;

    public RequestClickListener(KnowledgeRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onDataLoaded();
        }
    }
}
