/*
 * Handles a click on the user thumbnail of a search timeline row. Items with a matching admin flag
 * show the admin_exception_0001 toast instead of a profile. Any other item stores its user's key
 * as Global's current user and opens a new ProfileFragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;
import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchTimeLineAdapter;

public class SearchTimelineUserClickListener implements View.OnClickListener {

    public final int position;
    public final SearchTimeLineAdapter adapter;

    public SearchTimelineUserClickListener(SearchTimeLineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The flag is compared against a decoded constant; the row is taken from the position
        // fixed at construction.
        if (ProfileAlbumContract.xorDecodeText("").equals(adapter.mSearchTimeLinesModel.get(position).getAdminFlag())) {
            ViewUtils2.showToast(adapter.mContext.getString(R.string.admin_exception_0001));
        } else {
            // The current user key is set before navigation starts.
            Global.getInstance().setCurrentUserKey(adapter.mSearchTimeLinesModel.get(position).getUser().getUserKey());
            // Navigates from the adapter fragment's activity, passing the thumbnail view id, a new
            // ProfileFragment and a decoded tag.
            FragmentNavigator.navigate(adapter.fragment.getActivity(), R.id.listCardUserThumbnail_imageView, new ProfileFragment(), ReactionModel.xorDecode(""));
        }
    }
}
