/*
 * Click listener that holds a knowledge list fragment and reads its mPresenter on each click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener implements View.OnClickListener {
    public final KnowledgeListFragment fragment;

    public KnowledgeListClickListener(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.mPresenter != null) {
        }
    }
}
