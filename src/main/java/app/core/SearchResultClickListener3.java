/*
 * Click handler that re-runs a search result request through the fragment's presenter, with
 * keyword, category, sort key, page and count fixed at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

public class SearchResultClickListener3 implements View.OnClickListener {

    public final SearchResultFragment fragment;
    public final String keyword;
    public final String category;
    public final String sortKey;
    public final int page;
    public final int count;


    public SearchResultClickListener3(SearchResultFragment fragment, String keyword, String category, String sortKey, int page, int count) {
        this.fragment = fragment;
        this.keyword = keyword;
        this.category = category;
        this.sortKey = sortKey;
        this.page = page;
        this.count = count;
    }


    @Override
    public void onClick(View view) {
        // A null presenter makes the click a no-op. Unlike the stack and timeline handlers, this
        // one shows no loading progress before requesting.
        if (fragment.mPresenter != null) {
            fragment.mPresenter.onTripleChanged(keyword, category, sortKey, page, count);
        }
    }

}
