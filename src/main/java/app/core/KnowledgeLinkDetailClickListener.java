/*
 * Click handler that turns a click on whatever view it is attached to into a call to
 * KnowledgeInfoFragment.linkDetailEdit, always with the fixed argument 5.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeLinkDetailClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeLinkDetailClickListener(KnowledgeInfoFragment knowledgeInfoFragment) {
        this.fragment = knowledgeInfoFragment;
    }

    public void onClick(View view) {
        this.fragment.linkDetailEdit(5);
    }
}
