/*
 * Closes the whole hosting activity, not just the fragment, when the view is clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeCloseListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeCloseListener(KnowledgeInfoFragment knowledgeInfoFragment) {
        this.fragment = knowledgeInfoFragment;
    }

    @Override
    public void onClick(View arg0) {
        // getActivity() returns null once the fragment is detached, so this relies on the click
        // arriving while the fragment is attached.
        this.fragment.getActivity().finish();
    }
}
