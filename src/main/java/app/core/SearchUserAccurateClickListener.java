/*
 * Click listener that switches SearchUserFragment to the accurate search order. It shows and
 * selects the accurate indicator and text, hides and deselects the level indicator and layout,
 * sets mSearchOrderType to the decoded order value, and refreshes the contents.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.user.SearchUserFragment;

public class SearchUserAccurateClickListener implements View.OnClickListener {
    public final SearchUserFragment fragment;

    public SearchUserAccurateClickListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mBinding.searchAccurateImageView.setVisibility(View.VISIBLE);
        fragment.mBinding.searchAccurateTextView.setSelected(true);
        fragment.mBinding.searchAccurateImageView.setSelected(true);
        fragment.mBinding.searchLevelImageView.setVisibility(View.INVISIBLE);
        fragment.mBinding.searchLevelLayout.setSelected(false);
        fragment.mBinding.searchLevelTextView.setSelected(false);
        // The order type is assigned before refreshContents, so the refresh uses the new order.
        fragment.mSearchOrderType = SearchStrings.decode("");
        fragment.refreshContents();
    }
}
