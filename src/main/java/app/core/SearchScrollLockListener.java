/*
 * Connects a scroll listener's paging calls to a search result layout, whose fields hold the lock
 * flag, page and query.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.search.result.layout.SearchContentLayout;

public class SearchScrollLockListener implements RecyclerOnScroll.OnScrollLockListener {

	public final SearchContentLayout layout;

	public SearchScrollLockListener(SearchContentLayout layout) {
		this.layout = layout;
	}

	@Override
	public void setMoreScroll() {
		// Without a keyword, no further page is requested.
		if (layout.mSearchKeyWord != null) {
			if (layout.mCategoryIndex == -1) {
				// The offset is page times a page size of 20, so page 2 asks for items 40 to 59.
				// Category index -1 selects the query without a category.
				layout.mPresenter.onTripleChanged(AuthTokens.getAuthToken(), layout.mSearchType, layout.mSearchKeyWord, layout.page * 20, 20);
			} else {
				layout.mPresenter.onFullChanged(AuthTokens.getAuthToken(), layout.mSearchType, layout.mSearchKeyWord, layout.mCategoryIndex, layout.page * 20, 20);
			}
		}
	}

	@Override
	public void setLockScroll(boolean isLock) {
		layout.mLockListView = isLock;
	}

	@Override
	public void increasePage() {
		layout.page++;
	}

	@Override
	public boolean isLockScroll() {
		return layout.mLockListView;
	}
}
