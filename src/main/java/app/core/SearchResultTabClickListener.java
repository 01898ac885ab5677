/*
 * Click listener for one tab of the search result screen. It reads the tab index from the tab
 * view's tag, refreshes the tab row and marks the clicked view selected, then sets the fragment's
 * current tab and search type. Index 5 switches to the user list and requests its first page.
 * Indices 0 to 4 reset category state, rebuild the content view and request the first page of
 * content for the chosen search type. Both requests start at page 0 and ask for 20 items.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

public class SearchResultTabClickListener implements View.OnClickListener {
    public final SearchResultFragment fragment;
    public final View tabView;

    public SearchResultTabClickListener(SearchResultFragment fragment, View tabView) {
        this.fragment = fragment;
        this.tabView = tabView;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer. A missing tag makes the unboxing throw.
        int position = (int) this.tabView.getTag();

        // The fragment refresh runs before this view is marked selected, so the clicked tab's
        // selection is applied last.
        this.fragment.refreshSearchResultTab();
        v.setSelected(true);

        switch (position) {
            case 0:
                // Tabs 0, 2 and 4 take their search type from DisplayUtils.toReadableText; tabs 1
                // and 3 take it from TimelineFilter.transformChars.
                this.fragment.mCurrentTab = PlaybackState.FIRST_TAB;
                this.fragment.mCurrentSearchType = DisplayUtils.toReadableText("");
                break;
            case 1:
                this.fragment.mCurrentTab = PlaybackState.SECOND_TAB;
                this.fragment.mCurrentSearchType = TimelineFilter.transformChars("");
                break;
            case 2:
                this.fragment.mCurrentTab = PlaybackState.THIRD_TAB;
                this.fragment.mCurrentSearchType = DisplayUtils.toReadableText("");
                break;
            case 3:
                this.fragment.mCurrentTab = PlaybackState.FOURTH_TAB;
                this.fragment.mCurrentSearchType = TimelineFilter.transformChars("");
                break;
            case 4:
                this.fragment.mCurrentTab = PlaybackState.FIFTH_TAB;
                this.fragment.mCurrentSearchType = DisplayUtils.toReadableText("");
                break;
            case 5:
                // The user tab leaves mCurrentSearchType unchanged and skips the category reset
                // below.
                this.fragment.mCurrentTab = PlaybackState.USER_TAB;

                this.fragment.initUserView();

                if (this.fragment.mPresenter != null) {
                    this.fragment.showLoadingProgress();
                    this.fragment.mUserLayout.setPage(0);
                    // The page is set to 0 and then read back, so the request asks for the first
                    // page of 20 users.
                    this.fragment.mPresenter.onPairChanged(AuthTokens.getAuthToken(), this.fragment.mKeyWord, this.fragment.mUserLayout.getPage(), 20);
                }
                break;
        }

        // Runs for every index below 5, so content state is reset for tabs 0 to 4, while the user
        // tab at index 5 skips it.
        if (position < 5) {
            // Both category indexes go back to -1, which matches the setSearchCategory(-1) passed
            // to the content layout below.
            this.fragment.mCurrentCategoryIndex = -1;
            this.fragment.mOneDepthCategoryIndex = -1;
            this.fragment.mSearchCategoriesViewAdapter.resetCategoriesList();
            this.fragment.mSearchCategoriesTwoDepthAdapter.resetCategoriesList();

            this.fragment.initContentsView();

            if (this.fragment.mPresenter != null) {
                this.fragment.showLoadingProgress();
                this.fragment.mSearchContentLayout.setPage(0);
                this.fragment.mSearchContentLayout.setSearchCategory(-1);
                this.fragment.mSearchContentLayout.setSearchType(this.fragment.mCurrentSearchType);
                // The layout is set to page 0, category -1 and the new search type before this
                // call. The request therefore reads the first 20 results for that type.
                this.fragment.mPresenter.onTripleChanged(AuthTokens.getAuthToken(), this.fragment.mCurrentSearchType, this.fragment.mKeyWord, this.fragment.mSearchContentLayout.getPage(), 20);
            }
        }
    }
}
