/*
 * Click handler bound to a keyword and page captured at construction. A click forwards both to the
 * search-result presenter's onKeywordChanged and is ignored when the fragment has no presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

public class SearchResultClickListener2 implements View.OnClickListener {
    public final SearchResultFragment fragment;
    public final String keyword;
    public final int page;

    public SearchResultClickListener2(SearchResultFragment searchResultFragment, String str, int i) {
        this.fragment = searchResultFragment;
        this.keyword = str;
        this.page = i;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.onKeywordChanged(this.keyword, this.page);
        }
    }
}
