/*
 * Click handler that always calls the KnowledgeInfoFragment's linkDetailEdit with the fixed
 * argument 3, regardless of which view was clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeLinkEditThreeClick implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeLinkEditThreeClick(KnowledgeInfoFragment knowledgeInfoFragment) {
        this.fragment = knowledgeInfoFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.linkDetailEdit(3);
    }
}
