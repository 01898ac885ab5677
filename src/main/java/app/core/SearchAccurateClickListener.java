/*
 * Switches the search section's sort order to accuracy: it highlights the accuracy option, removes
 * the highlight from the recent option, sets the order type and reloads the results.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.section.SearchSectionFragment;

public class SearchAccurateClickListener implements View.OnClickListener {

    public final SearchSectionFragment fragment;

    public SearchAccurateClickListener(SearchSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 정확도 선택 요소 하이라이트
        fragment.mBinding.searchAccurateImageView.setVisibility(View.VISIBLE);
        fragment.mBinding.searchAccurateTextView.setSelected(true);
        fragment.mBinding.searchAccurateImageView.setSelected(true);

        // 최근 선택 요소 하이라이트 취소
        fragment.mBinding.searchRecentImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchRecentLayout.setSelected(false);
        fragment.mBinding.searchRecentTextView.setSelected(false);

        // The order type is set before refreshContents so that the reload uses the new ordering.
        fragment.mSearchOrderType = RecentKnowledgeReplyResponseModel.decodeString("");

        fragment.refreshContents();
    }
}
