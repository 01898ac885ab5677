/*
 * Click handler bound to one list position; a tap asks the knowledge list fragment's presenter to
 * show the count for that position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener8 implements View.OnClickListener {
    public final KnowledgeListFragment fragment;
    public final int position;

    @Override
    public void onClick(View v) {
        // Nothing happens while the presenter is null.
        if (fragment.mPresenter != null)
            fragment.mPresenter.showCount(position);
    }

    public KnowledgeListClickListener8(KnowledgeListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
