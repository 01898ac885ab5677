/*
 * Handles taps on the profile image in a knowledge request reply row. If the item's user has the
 * admin flag value, the tap only shows an error toast. Otherwise it notifies the view holder's
 * listener, stores the user's key and nickname in the Global singleton, and opens a
 * ProfileFragment through FragmentNavigator.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.holder.KnowledgeRequestReplyViewHolder;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

public class KnowledgeRequestProfileClickListener implements View.OnClickListener {
    public final KnowledgeRequestReplyViewHolder viewHolder;
    public final KnowledgeRequestItem item;

    public KnowledgeRequestProfileClickListener(KnowledgeRequestReplyViewHolder viewHolder, KnowledgeRequestItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The flag is compared by calling equals on the decoded constant, so a null admin flag
        // simply takes the else branch.
        if (VideoItemInfo.xorDecode("").equals(item.getUser().getAdminFlag())) {
            ViewUtils2.showToast(viewHolder.context.getString(R.string.admin_exception_0001));

        } else {
            // Only one listener is notified: the main listener wins, and moreListener is used only
            // when listener is null.
            if (viewHolder.listener != null) {
                viewHolder.listener.onProfileImageClicked();
            } else if (viewHolder.moreListener != null) {
                viewHolder.moreListener.onProfileImageClicked();
            }

            Global.getInstance().setCurrentUserKey(item.getUser().getUserKey());
            // The nickname comes from the view holder's current item, while the key above comes
            // from the item this listener was built with.
            Global.getInstance().setCurrentUserNickName(viewHolder.mKnowledgeRequestItem.getUser().getNickname());
            FragmentNavigator.navigate(viewHolder.fragment.getActivity(), R.id.listCardUserThumbnail_imageView, new ProfileFragment(), RecentItem.decodeText(""));
        }
    }
}
