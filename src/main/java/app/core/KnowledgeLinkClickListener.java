/*
 * Click listener that forwards every click to the fragment's linkDetailEdit with the argument 1,
 * whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeLinkClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeLinkClickListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.linkDetailEdit(1);
    }
}
