/*
 * Switches the search sort to the accurate option. It marks that option's icon and label as
 * selected, hides and deselects the recent and popular options, stores the matching order type,
 * and refreshes the contents.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;

public class SearchSortClickListener implements View.OnClickListener {

    public final SearchStackFragment fragment;

    @Override
    public void onClick(View arg0) {
        this.fragment.mBinding.searchAccurateImageView.setVisibility(View.VISIBLE);
        this.fragment.mBinding.searchAccurateTextView.setSelected(true);
        this.fragment.mBinding.searchAccurateImageView.setSelected(true);
        // INVISIBLE rather than GONE keeps the other icons' space, so the row does not shift when
        // the selection changes.
        this.fragment.mBinding.searchRecentImageView.setVisibility(View.INVISIBLE);
        this.fragment.mBinding.searchRecentLayout.setSelected(false);
        this.fragment.mBinding.searchRecentTextView.setSelected(false);
        this.fragment.mBinding.searchPopularImageView.setVisibility(View.INVISIBLE);
        this.fragment.mBinding.searchPopularLayout.setSelected(false);
        this.fragment.mBinding.searchPopularTextView.setSelected(false);
        // Set before refreshContents is called, so the new order type is in place when the refresh
        // runs.
        this.fragment.mSearchOrderType = MediaUtils.decodeString("");
        this.fragment.refreshContents();
    }

    public SearchSortClickListener(SearchStackFragment searchStackFragment) {
        this.fragment = searchStackFragment;
    }
}
