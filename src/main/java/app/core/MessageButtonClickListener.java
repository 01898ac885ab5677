/*
 * Click handler for a to-me list row that opens or closes the row's message panel. It animates the
 * panel's size with a duration argument of 300, updates the item's open-share value and flips the
 * button's selected state.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;

public class MessageButtonClickListener implements View.OnClickListener {
    public final ToMeListAdapter adapter;
    public final ToMeListAdapter.ReactionListHolder holder;
    public final int position;

    public MessageButtonClickListener(ToMeListAdapter adapter, ToMeListAdapter.ReactionListHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // While the adapter is in select mode the click is ignored entirely.
        if (!adapter.isSelectMode) {
            // The button's selected state tracks whether the panel is open. If selected, the panel
            // animates to 0 dp by 0 dp and the button is deselected. If not, the panel grows to
            // the row layout's current width and height and the button becomes selected.
            if (holder.binding.itemToMeMessageButtonImageView.isSelected()) {
                ViewAnimations.animateViewSizeWithListeners(holder.binding.itemToMeMessageLayout, 300, ViewUtils2.dpToPx(0.0f, adapter.context), ViewUtils2.dpToPx(0.0f, adapter.context));
                // position was fixed when this listener was created, so it indexes mToMeItemList
                // as the list stood at that moment.
                adapter.mToMeItemList.get(position).setOpenShare(ViewUtils.xorString(""));
                holder.binding.itemToMeMessageButtonImageView.setSelected(false);
            } else {
                // The target size is read from itemToMeLayout at click time, so it follows the
                // row's laid-out dimensions.
                ViewAnimations.animateViewSize(holder.binding.itemToMeMessageLayout, 300, holder.binding.itemToMeLayout.getWidth(), holder.binding.itemToMeLayout.getHeight());
                adapter.mToMeItemList.get(position).setOpenShare(ViewUtils.xorString(""));
                holder.binding.itemToMeMessageButtonImageView.setSelected(true);
            }
        }
    }
}
