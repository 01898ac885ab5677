/*
 * Click handler that, when the fragment has a presenter, shows the progress indicator and calls
 * presenter.onMessage with the stored request id; without a presenter it does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class RetryClickListener2 implements View.OnClickListener {
    public final String requestId;
    public final KnowledgeRequestFragment fragment;

    public RetryClickListener2(KnowledgeRequestFragment fragment,String requestId) {
        this.fragment=fragment;
        this.requestId = requestId;
    }


    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.mCommonProgress.show();
            fragment.presenter.onMessage(requestId);
        }
    }
}
