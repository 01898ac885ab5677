/*
 * Paging scroll listener for the user search list. The page counter and the scroll lock live on
 * the layout itself.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.search.result.layout.SearchUserLayout;

public class SearchUserScrollListener implements RecyclerOnScroll.OnScrollLockListener {
    public final SearchUserLayout view;

    public SearchUserScrollListener(SearchUserLayout view) {
        this.view = view;
    }

    @Override
    public void setMoreScroll() {
        // Asks for 20 results starting at page × 20, so page 2 requests offset 40. No request is
        // made before a keyword is set.
        if (this.view.mSearchKeyWord != null) {
            this.view.mPresenter.onPairChanged(AuthTokens.getAuthToken(),
                    this.view.mSearchKeyWord, this.view.page * 20, 20);
        }
    }

    @Override
    public void setLockScroll(boolean lock) {
        this.view.mLockListView = lock;
    }

    @Override
    public void increasePage() {
        this.view.page++;
    }

    @Override
    public boolean isLockScroll() {
        return this.view.mLockListView;
    }
}
