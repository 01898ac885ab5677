/*
 * Switches a search results screen to the recent sort order. The recent tab's indicator is shown
 * and marked selected, and the accurate and popular indicators are hidden and deselected. The
 * fragment's order type is then set to a decoded value and the contents are refreshed.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;
import com.renvenix.android.veaver.enterprise.scene.search.timeline.SearchTimeLineFragment;

public class SearchRecentClickListener implements View.OnClickListener {

    public final SearchTimeLineFragment fragment;

    public SearchRecentClickListener(SearchTimeLineFragment fragment) {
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

        fragment.mBinding.searchPopularImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchPopularLayout.setSelected(false);
        fragment.mBinding.searchPopularTextView.setSelected(false);
        // The order type must be set before refreshContents so that the refresh uses the new sort.
        fragment.mSearchOrderType  = RecentItemMapper.xorDecode("");
        fragment.refreshContents();

    }
}
