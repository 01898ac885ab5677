package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

/**
 * Click handler that calls onRefresh on the KnowledgeListFragment given at construction, whatever
 * view was clicked.
 */
public class RefreshClickListener implements View.OnClickListener {
    public final KnowledgeListFragment fragment;

    public RefreshClickListener(KnowledgeListFragment knowledgeListFragment) {
        this.fragment = knowledgeListFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onRefresh();
    }
}
