/*
 * Keeps a reference to a knowledge list fragment and implements a click handler whose body
 * performs no action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener2 implements View.OnClickListener {

    public final KnowledgeListFragment fragment;

    public KnowledgeListClickListener2(KnowledgeListFragment knowledgeListFragment) {
        fragment = knowledgeListFragment;
    }

    @Override
    public void onClick(View v) {
    }

}
