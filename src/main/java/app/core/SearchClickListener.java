/*
 * Click listener that reruns a search section request with the keyword, sort type and page fixed
 * at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.section.SearchSectionFragment;

public class SearchClickListener implements View.OnClickListener {
    public final int page;
    public final String keyword;
    public final String sortType;
    public final SearchSectionFragment fragment;

    public SearchClickListener(SearchSectionFragment fragment, String keyword, String sortType, int page) {
        this.fragment = fragment;
        this.keyword = keyword;
        this.sortType = sortType;
        this.page = page;
    }
    @Override
    public void onClick(View v) {
        // The loading indicator is shown only when a presenter exists, so a fragment without one
        // shows neither a spinner nor a request.
        if (fragment.mPresenter != null) {
            fragment.showLoadingProgress();
            fragment.mPresenter.updateUserText(keyword, sortType, page);
        }
    }
}
