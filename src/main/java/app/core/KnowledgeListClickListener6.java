/*
 * Click listener bound to a KnowledgeListFragment. Its onClick is empty, so clicks on its view
 * have no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener6 implements View.OnClickListener {
    public final KnowledgeListFragment fragment;

    public KnowledgeListClickListener6(KnowledgeListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(View view) {
    }
}
