/*
 * On click, disables the fragment's knowledge-info make layout and then calls nextPage; this
 * listener does not undo the disable.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeNextClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeNextClickListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mKnowledgeInfoMakeLayout.setEnabled(false);
        fragment.nextPage();
    }
}
