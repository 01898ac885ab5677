/*
 * Click forwarder that passes each click on to a KnowledgeListFragment set through bind.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class ListFragmentClickHolder implements View.OnClickListener {
    private KnowledgeListFragment fragment;

    public ListFragmentClickHolder bind(KnowledgeListFragment knowledgeListFragment) {
        this.fragment = knowledgeListFragment;
        // Returns null for a null fragment so callers can skip registering it; bind must receive a
        // non-null fragment before any click arrives.
        return knowledgeListFragment == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onClick(view);
    }
}
