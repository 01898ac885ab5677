/*
 * Runnable that shows the search loading state and requests one page of users matching the
 * layout's current keyword.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.result.layout.SearchUserLayout;

public class SearchUserLoadTask implements Runnable {
    public final SearchUserLayout layout;

    @Override
    public void run() {
        layout.searchLoadingShow();

        if (layout.mSearchKeyWord != null) {
            // The offset is page times a page size of 20, so page 2 asks for up to 20 items
            // starting at 40. With a null keyword the loading indicator still shows, but no
            // request is sent.
            layout.mPresenter.onPairChanged(AuthTokens.getAuthToken(), layout.mSearchKeyWord, (layout.page * 20), 20);
        }
    }

    public SearchUserLoadTask(SearchUserLayout layout) {
        this.layout = layout;
    }
}
