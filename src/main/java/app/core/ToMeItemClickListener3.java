/*
 * Click handler for a user thumbnail in the ToMe list that opens the sharing user's profile unless
 * that user cannot be shown. The item is looked up by the position captured at construction, and
 * its shared user is checked in order. An admin flag matching a decoded constant, or a missing
 * user key, shows the admin toast. A delete flag matching another decoded constant shows the
 * withdrawn-user toast. Only otherwise is the profile opened.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

public class ToMeItemClickListener3 implements View.OnClickListener {
    public final ToMeListAdapter adapter;
    public final int position;

    public ToMeItemClickListener3(ToMeListAdapter adapter2, int position2) {
        this.adapter = adapter2;
        this.position = position2;
    }

    @Override
    public void onClick(View view) {
        // Each flag is the argument of the constant's equals, so a null flag simply fails the
        // match.
        if (RecentKnowledgeReplyResponseModel.decodeString("").equals(((ToMeItem) this.adapter.mToMeItemList.get(this.position)).getToSharedInfo().getSharedUser().getAdminFlag()) || ((ToMeItem) this.adapter.mToMeItemList.get(this.position)).getToSharedInfo().getSharedUser().getUserKey() == null) {
            ViewUtils2.showToast(this.adapter.context.getString(R.string.admin_exception_0001));
        } else if (ProfileAlbumContract.xorDecodeText("").equals(((ToMeItem) this.adapter.mToMeItemList.get(this.position)).getToSharedInfo().getSharedUser().getDeleteFlag())) {
            ViewUtils2.showToast(this.adapter.context.getString(R.string.withdrawn_user));
        } else {
            // The user key is stored in the Global instance before the ProfileFragment is created
            // and shown.
            Global.getInstance().setCurrentUserKey(((ToMeItem) this.adapter.mToMeItemList.get(this.position)).getToSharedInfo().getSharedUser().getUserKey());
            FragmentNavigator.navigate(this.adapter.fragment.getActivity(), R.id.listCardUserThumbnail_imageView, new ProfileFragment(), RecentKnowledgeReplyResponseModel.decodeString(""));
        }
    }
}
