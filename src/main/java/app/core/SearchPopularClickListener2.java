/*
 * Click handler for the popular tab of a tag search. It switches the tab visuals from recent to
 * popular, resets paging, and requests the first page of timelines in the new order.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.tag.SearchTagFragment;

public class SearchPopularClickListener2 implements View.OnClickListener {
    public final SearchTagFragment fragment;

    @Override
    public void onClick(View arg0) {
        fragment.mBinding.searchRecentImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchRecentLayout.setSelected(false);
        fragment.mBinding.searchRecentTextView.setSelected(false);
        fragment.mBinding.searchPopularImageView.setVisibility(View.VISIBLE);
        fragment.mBinding.searchPopularLayout.setSelected(true);
        fragment.mBinding.searchPopularTextView.setSelected(true);
        // The new order type is stored on the fragment and also passed to the request below.
        fragment.mSearchOrderType = RecentKnowledgeReplyResponseModel.decodeString("");
        // Resetting the page to 0 makes the results start again from the beginning.
        fragment.mCurrentPage = 0;
        fragment.showProgress();
        if (fragment.mPresenter != null) {
            // Old results are cleared only when a presenter exists to fetch new ones.
            fragment.mSearchTagAdapter.clear();
            // A sub-category index above -1 wins over the main category; for example, sub 3 and
            // main 1 requests category 3. The page size is 20.
            fragment.mPresenter.requestTimeline(fragment.mSearchKeyWord, fragment.mSubCategoryIndex > -1 ? fragment.mSubCategoryIndex : fragment.mMainCategoryIndex, fragment.getRequestPosition(), 20, fragment.mSearchOrderType);
        }
    }
    public SearchPopularClickListener2(SearchTagFragment fragment) {
        this.fragment = fragment;
    }
}
