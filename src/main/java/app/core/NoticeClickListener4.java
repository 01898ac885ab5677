/*
 * Click handler that asks the notice fragment's presenter to show an item, using an index,
 * keyword, page and flag fixed when the listener was created.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeClickListener4 implements View.OnClickListener {

    public final NoticeFragment fragment;
    public final long idx;
    public final String keyword;
    public final long page;
    public final boolean flag;


    public NoticeClickListener4(NoticeFragment fragment, long idx, String keyword, long page, boolean flag) {
        this.fragment = fragment;
        this.idx = idx;
        this.keyword = keyword;
        this.page = page;
        this.flag = flag;
    }


    @Override
    public void onClick(View view) {
        // A null presenter makes the click a no-op. The stored values never change, so every click
        // replays the same request.
        if (fragment.mPresenter != null) {
            fragment.mPresenter.showItem(idx, keyword, page, flag);
        }
    }

}
