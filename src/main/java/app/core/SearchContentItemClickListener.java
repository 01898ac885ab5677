/*
 * Click handler for a search content result that either refuses admin content or opens the owner's
 * profile. It compares the row's admin flag with a fixed decoded value. A match shows the
 * admin_exception_0001 toast. Otherwise it stores the row's user key as the current user in Global
 * and then navigates to a new ProfileFragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchContentResultAdapter;

public class SearchContentItemClickListener implements View.OnClickListener {
    public final SearchContentResultAdapter adapter;
    public final int position;

    public SearchContentItemClickListener(SearchContentResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final String adminFlag = StringXorDecoder2.decode("");
        // The constant is the receiver of equals, so a null admin flag on the row simply fails the
        // match instead of throwing.
        if (adminFlag.equals(((SearchTimeLinesResponseModel.Search) adapter.mSearchContentModel.get(position)).getFields().getAdminFlag())) {
            ViewUtils2.showToast(adapter.mContext.getString(R.string.admin_exception_0001));
        } else {
            // ProfileFragment is created without arguments, so the user key set in Global here is
            // the only row-specific data this click supplies.
            Global.getInstance().setCurrentUserKey(((SearchTimeLinesResponseModel.Search) adapter.mSearchContentModel.get(position)).getFields().getUserKey());
            FragmentNavigator.navigate(adapter.fragment.getActivity(), R.id.listCardUserThumbnail_imageView, new ProfileFragment(),
                    BaseUserInfoModel.decodeString(""));
        }
    }
}
