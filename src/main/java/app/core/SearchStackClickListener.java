/*
 * Click listener that switches the search stack screen to the recent order. It hides and deselects
 * the accurate and popular markers, shows and selects the recent ones, sets mSearchOrderType and
 * refreshes the contents.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;

public class SearchStackClickListener implements View.OnClickListener {
    public final SearchStackFragment fragment;

    public SearchStackClickListener(SearchStackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.mBinding.searchAccurateImageView.setVisibility(View.INVISIBLE);
        this.fragment.mBinding.searchAccurateTextView.setSelected(false);
        this.fragment.mBinding.searchAccurateImageView.setSelected(false);
        this.fragment.mBinding.searchRecentImageView.setVisibility(View.VISIBLE);
        this.fragment.mBinding.searchRecentLayout.setSelected(true);
        this.fragment.mBinding.searchRecentTextView.setSelected(true);
        this.fragment.mBinding.searchPopularImageView.setVisibility(View.INVISIBLE);
        this.fragment.mBinding.searchPopularLayout.setSelected(false);
        this.fragment.mBinding.searchPopularTextView.setSelected(false);

        // The order type is set after the view updates and before refreshContents, so the refresh
        // already uses the new order.
        this.fragment.mSearchOrderType = TextCodec.decodeOrderText("");

        this.fragment.refreshContents();
    }
}
