/*
 * Forwards each click to a KnowledgeListFragment that was set beforehand.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener7 implements View.OnClickListener {

    private KnowledgeListFragment fragment;

    @Override
    public void onClick(View view) {
        // setFragment must have been given a non-null fragment before any click arrives, because
        // it is dereferenced without a check.
        fragment.onClick(view);
    }

    public KnowledgeListClickListener7 setFragment(KnowledgeListFragment fragment) {
        this.fragment = fragment;
        // Returns null for a null fragment, so a caller that chains on the result can tell no
        // target was set.
        return fragment == null ? null : this;
    }
}
