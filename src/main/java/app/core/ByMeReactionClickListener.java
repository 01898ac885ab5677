/*
 * Toggles the message panel of one row in the ByMe list. Each click animates the panel over 300
 * ms, records the new share state on that row's ByMeItem and flips the button's selected flag,
 * which the next click reads to pick the direction. Clicks do nothing while the adapter is in
 * select mode.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

public class ByMeReactionClickListener implements View.OnClickListener {
    public final ByMeListAdapter.ReactionListHolder holder;
    public final ByMeListAdapter adapter;
    /**
     * Index into adapter.mByMeItemList fixed when the listener is built; the item at that index is
     * the one updated on click.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        if (!adapter.isSelectMode) {
            // A selected button means the panel is open, so this branch shrinks it to 0 by 0 dp
            // and clears the selection.
            if (holder.binding.itemByMeMessageButtonImageView.isSelected()) {
                ViewAnimations.animateViewSizeWithListeners(holder.binding.itemByMeMessageLayout, 300, ViewUtils2.dpToPx(0.0f, adapter.context), ViewUtils2.dpToPx(0.0f, adapter.context));
                ((ByMeItem) adapter.mByMeItemList.get(position)).setOpenShare(TextUtil.xorTransform(""));
                holder.binding.itemByMeMessageButtonImageView.setSelected(false);
            } else {
                // Expands to the current measured width and height of the user message layout; a
                // layout not yet measured reports 0 for both.
                ViewAnimations.animateViewSize(holder.binding.itemByMeMessageLayout, 300, holder.binding.itemByMeUserMessageLayout.getWidth(), holder.binding.itemByMeUserMessageLayout.getHeight());
                ((ByMeItem) adapter.mByMeItemList.get(position)).setOpenShare(FolderListItem.decodeString(""));
                holder.binding.itemByMeMessageButtonImageView.setSelected(true);
            }
        }
    }

    public ByMeReactionClickListener(ByMeListAdapter adapter, ByMeListAdapter.ReactionListHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
