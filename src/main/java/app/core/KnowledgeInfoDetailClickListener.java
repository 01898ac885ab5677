/*
 * Asks the presenter of a KnowledgeInfoFragment for the video detail of the request index fixed
 * when the listener was built.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoDetailClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final long requestIdx;

    public KnowledgeInfoDetailClickListener(final KnowledgeInfoFragment fragment, final long requestIdx) {
        this.fragment = fragment;
        this.requestIdx = requestIdx;
    }

    @Override
    public void onClick(View v) {
        // The presenter is checked at click time, so a click while it is null is ignored.
        if (fragment.presenter != null)
            fragment.presenter.requestVideoDetail(requestIdx);
    }
}
