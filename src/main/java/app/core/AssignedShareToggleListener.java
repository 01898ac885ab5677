/*
 * Click handler that opens or collapses the message/share panel of one assigned-list row. It uses
 * the button's selected state as the open flag. While the adapter is in select mode, clicks are
 * ignored. Each branch animates the panel over 300 ms, flips the selected flag, and records the
 * new open state on the AssignedItem at the captured position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;

public class AssignedShareToggleListener implements View.OnClickListener {
    public final AssignedListAdapter listAdapter;
    public final AssignedListAdapter.ReactionListHolder holder;
    public final int position;

    public AssignedShareToggleListener(AssignedListAdapter listAdapter, AssignedListAdapter.ReactionListHolder holder, int position) {
        this.listAdapter = listAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!listAdapter.mIsSelectMode) {
            if (holder.binding.itemAssignedMessageButtonImageView.isSelected()) {
                // Selected means the panel is open, so this branch animates it with 0 dp,
                // converted to pixels, for both size arguments.
                ViewAnimations.animateViewSizeWithListeners(holder.binding.itemAssignedMessageLayout, 300,
                        ViewUtils2.dpToPx(0.0F, listAdapter.mContext),
                        ViewUtils2.dpToPx(0.0F, listAdapter.mContext));

                holder.binding.itemAssignedMessageButtonImageView.setSelected(false);
                ((AssignedItem) listAdapter.mAssignedItemList.get(position)).setOpenShare(StringDecoder.decode(""));
            } else {
                // Opening uses 178 dp in pixels as one size argument and the row layout's current
                // height as the other.
                ViewAnimations.animateViewSize(holder.binding.itemAssignedMessageLayout, 300,
                        ViewUtils2.dpToPx(178.0F, listAdapter.mContext),
                        holder.binding.itemAssignLayout.getHeight());
                holder.binding.itemAssignedMessageButtonImageView.setSelected(true);
                ((AssignedItem) listAdapter.mAssignedItemList.get(position)).setOpenShare(ResponseModel.decodeString(""));
            }
        }
    }
}
