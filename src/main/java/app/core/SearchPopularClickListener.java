/*
 * Click handler that switches a search screen's sort tab to the popular option and then reloads
 * the results.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.scene.search.timeline.SearchTimeLineFragment;

public class SearchPopularClickListener implements View.OnClickListener {
    public final SearchTimeLineFragment fragment;

    public SearchPopularClickListener(SearchTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The accurate and recent tabs are cleared first and the popular tab is set last, so only
        // the popular tab ends up showing its indicator image and selected state.
        fragment.mBinding.searchAccurateImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchAccurateTextView.setSelected(false);
        fragment.mBinding.searchAccurateImageView.setSelected(false);

        fragment.mBinding.searchRecentImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchRecentLayout.setSelected(false);
        fragment.mBinding.searchRecentTextView.setSelected(false);

        fragment.mBinding.searchPopularImageView.setVisibility(View.VISIBLE);
        fragment.mBinding.searchPopularLayout.setSelected(true);
        fragment.mBinding.searchPopularTextView.setSelected(true);

        // The order type is assigned before refreshContents is called, so the reload uses the new
        // order.
        fragment.mSearchOrderType = BaseTimelineModel.decode("");
        fragment.refreshContents();
    }
}
