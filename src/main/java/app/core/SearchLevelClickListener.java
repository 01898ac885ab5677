/*
 * Switches SearchUserFragment's result ordering to the level option. It hides and deselects the
 * accurate-order indicator, shows and selects the level one, stores the new order type and reloads
 * the contents.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;
import com.renvenix.android.veaver.enterprise.scene.search.user.SearchUserFragment;

public class SearchLevelClickListener implements View.OnClickListener {

	public final SearchUserFragment fragment;

	@Override
	public void onClick(View view) {
		fragment.mBinding.searchAccurateImageView.setVisibility(View.INVISIBLE);
		fragment.mBinding.searchAccurateTextView.setSelected(false);
		fragment.mBinding.searchAccurateImageView.setSelected(false);

		fragment.mBinding.searchLevelImageView.setVisibility(View.VISIBLE);
		fragment.mBinding.searchLevelLayout.setSelected(true);
		fragment.mBinding.searchLevelTextView.setSelected(true);

		// The order type is stored before refreshContents is called, so the reload follows the new
		// setting.
		fragment.mSearchOrderType = RecentItemMapper.xorDecode("");
		fragment.refreshContents();
	}

	public SearchLevelClickListener(SearchUserFragment fragment) {
		this.fragment = fragment;
	}

}
