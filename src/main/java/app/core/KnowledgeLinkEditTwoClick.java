/*
 * Click handler that always calls the KnowledgeInfoFragment's linkDetailEdit with the fixed
 * argument 2, regardless of which view was clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeLinkEditTwoClick implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    @Override
    public void onClick(View view) {
        this.fragment.linkDetailEdit(2);
    }

    public KnowledgeLinkEditTwoClick(KnowledgeInfoFragment knowledgeInfoFragment) {
        this.fragment = knowledgeInfoFragment;
    }
}
