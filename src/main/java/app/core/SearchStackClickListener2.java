/*
 * Click handler that replays a search-record update with the keyword, page, size, type and
 * processor fixed at construction. When the fragment has a presenter, it shows the loading
 * progress before calling updateRecord, so the progress is visible before the request starts. With
 * no presenter, the click does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;

public class SearchStackClickListener2 implements View.OnClickListener {
    public final SearchStackFragment fragment;
    public final String keyword;
    public final int page;
    public final int size;
    public final int type;
    public final String processor;

    public SearchStackClickListener2(SearchStackFragment searchStackFragment, String str, int i, int i2, int i3, String str2) {
        this.fragment = searchStackFragment;
        this.keyword = str;
        this.page = i;
        this.size = i2;
        this.type = i3;
        this.processor = str2;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.mPresenter != null) {
            this.fragment.showLoadingProgress();
            this.fragment.mPresenter.updateRecord(this.keyword, this.page, this.size, this.type, this.processor);
        }
    }
}
