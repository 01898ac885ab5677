/*
 * Switches the search-tag screen to the recent ordering and reloads the results from the first
 * page.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.tag.SearchTagFragment;

/**
 * SearchTagFragment 최신순 표시
 */
public class SearchTagClickListener3 implements View.OnClickListener
{
    public final SearchTagFragment fragment;

    public SearchTagClickListener3(SearchTagFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        // The recent tab is shown as selected and the popular tab is hidden and deselected, so
        // only one tab is marked.
        fragment.mBinding.searchRecentImageView.setVisibility(View.VISIBLE);
        fragment.mBinding.searchRecentLayout.setSelected(true);
        fragment.mBinding.searchRecentTextView.setSelected(true);

        fragment.mBinding.searchPopularImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchPopularLayout.setSelected(false);
        fragment.mBinding.searchPopularTextView.setSelected(false);

        fragment.mSearchOrderType = SearchOrderTypes.decodeString("");
        // Paging restarts at page 0, and the loading flag is cleared before the new request.
        fragment.mCurrentPage     = 0;
        fragment.mIsLoading       = false;
        fragment.showProgress();
        if (fragment.mPresenter != null)
        {
            // Old rows are cleared before the request so the new results replace them; a
            // sub-category index above -1 is used over the main index, with a page size of 20.
            fragment.mSearchTagAdapter.clear();
            fragment.mPresenter.requestTimeline(fragment.mSearchKeyWord, fragment.mSubCategoryIndex > -1 ? fragment.mSubCategoryIndex : fragment.mMainCategoryIndex, fragment.getRequestPosition(), 20, fragment.mSearchOrderType);
        }
    }
}
