/*
 * Click listener tied to a KnowledgeInfoFragment, which it keeps in a final field set by the
 * constructor; its onClick uses neither the view nor the fragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoClickListener3 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeInfoClickListener3(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
