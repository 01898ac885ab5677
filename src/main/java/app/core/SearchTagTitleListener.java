/*
 * Dialog button handler for SearchTagFragment: the right button does nothing, and the left one
 * resets the search state and shows the tag list again.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.tag.SearchTagFragment;

public class SearchTagTitleListener implements DialogButtonListener {
    public final SearchTagFragment fragment;

    public SearchTagTitleListener(SearchTagFragment fragment) {
        this.fragment = fragment;
    }

    public void onRightClicked() {
    }

    public void onLeftClicked() {
        // The page counter goes back to 0 and the loading flag is cleared before the results
        // adapter is emptied.
        this.fragment.mCurrentPage = 0;
        this.fragment.mIsLoading = false;
        this.fragment.mSearchTagAdapter.clear();
        // 8 is View.GONE, so this hides the title bar, both category lists and, below, the search
        // layout.
        this.fragment.mBinding.titleBarLayout.setVisibility(8);
        this.fragment.mBinding.searchCategoriesRecyclerView.setVisibility(8);
        this.fragment.mBinding.searchSubCategoriesRecyclerView.setVisibility(8);
        this.fragment.mSearchResultListener.setSearchFragmentTitleVisble(0);
        this.fragment.mBinding.searchLayout.setVisibility(8);
        this.fragment.mBinding.searchResultRecyclerView.setAdapter(this.fragment.mSearchTagListAdapter);
        this.fragment.mSearchTagListAdapter.notifyDataSetChanged();
    }
}
