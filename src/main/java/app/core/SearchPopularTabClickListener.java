/*
 * Click handler on a SearchStackFragment that makes the popular tab the only selected one. The
 * accurate and recent indicators are hidden and deselected, and the popular indicator is shown
 * with its layout and text selected. The order type then changes and the contents reload.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;

public class SearchPopularTabClickListener implements View.OnClickListener {
    public final SearchStackFragment fragment;

    public SearchPopularTabClickListener(SearchStackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Hidden indicators use INVISIBLE rather than GONE, so they keep their layout space and
        // the tab row does not shift.
        fragment.mBinding.searchAccurateImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchAccurateTextView.setSelected(false);
        fragment.mBinding.searchAccurateImageView.setSelected(false);
        fragment.mBinding.searchRecentImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchRecentLayout.setSelected(false);
        fragment.mBinding.searchRecentTextView.setSelected(false);
        fragment.mBinding.searchPopularImageView.setVisibility(View.VISIBLE);
        fragment.mBinding.searchPopularLayout.setSelected(true);
        fragment.mBinding.searchPopularTextView.setSelected(true);
        // The new order type must be set before refreshContents so the refresh picks it up.
        fragment.mSearchOrderType = Department.decodeString("");
        fragment.refreshContents();
    }
}
