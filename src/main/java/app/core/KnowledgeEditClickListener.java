/*
 * On click, starts link detail editing in the knowledge info fragment by calling linkDetailEdit
 * with the fixed argument 4. The fragment is the one given when the listener was built.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeEditClickListener implements View.OnClickListener {

    public final KnowledgeInfoFragment fragment;

    /**
     * Create a new instance of {@link  KnowledgeEditClickListener}.
     */
    public KnowledgeEditClickListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.linkDetailEdit(4);
    }
}
