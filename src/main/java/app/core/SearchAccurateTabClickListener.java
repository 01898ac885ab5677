/*
 * Click handler that switches the SearchSectionFragment's order tabs to the recent tab. The
 * accurate indicator is hidden and deselected and the recent indicator is shown and selected. The
 * order type is then replaced and the contents refreshed.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.section.SearchSectionFragment;

public class SearchAccurateTabClickListener implements View.OnClickListener {
    public final SearchSectionFragment fragment;

    public SearchAccurateTabClickListener(SearchSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mBinding.searchAccurateImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchAccurateTextView.setSelected(false);
        fragment.mBinding.searchAccurateImageView.setSelected(false);
        fragment.mBinding.searchRecentImageView.setVisibility(View.VISIBLE);
        fragment.mBinding.searchRecentLayout.setSelected(true);
        fragment.mBinding.searchRecentTextView.setSelected(true);
        // The order type is assigned before refreshContents so the reload uses the new ordering.
        fragment.mSearchOrderType = StringDecoder3.decode("");
        fragment.refreshContents();
    }
}
