/*
 * Holds one item id and hands it to showVideoIndex on the knowledge list fragment's presenter when
 * clicked, skipping the call if the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

/**
 * 목록 항목의 클릭 이벤트를 처리할 때 사용하는 콜백입니다.
 * @see KnowledgeListFragment
 */

public class ListItemClickListener implements View.OnClickListener {

    public final long id;
    public final KnowledgeListFragment fragment;

    public ListItemClickListener(KnowledgeListFragment fragment, long id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mPresenter != null) {
            fragment.mPresenter.showVideoIndex(id);
        }
    }
}
