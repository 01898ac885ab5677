/*
 * Runnable that shows the search loading state and requests the current page of search results
 * again, 20 items per page.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.result.layout.SearchContentLayout;

public class SearchContentRefreshRunnable implements Runnable {
    public final SearchContentLayout layout;

    @Override
    public void run() {
        layout.searchLoadingShow();
        if (layout.mSearchKeyWord != null) {
            // A category index of -1 selects the request without a category; any other value is
            // sent as the category.
            if (layout.mCategoryIndex == -1) {
                // The offset is page times 20; for example, page 2 starts at item 40.
                layout.mPresenter.onTripleChanged(AuthTokens.getUserKey(), layout.mSearchType, layout.mSearchKeyWord, layout.page * 20, 20);
            } else {
                layout.mPresenter.onFullChanged(AuthTokens.getUserKey(), layout.mSearchType, layout.mSearchKeyWord, layout.mCategoryIndex, layout.page * 20, 20);
            }
        }
    }

    public SearchContentRefreshRunnable(SearchContentLayout layout) {
        this.layout = layout;
    }
}
