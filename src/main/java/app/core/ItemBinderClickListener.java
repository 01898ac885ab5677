/*
 * Forwards a click to the owning ItemBinder's callback, passing the binder's item as it is at
 * click time, not at construction.
 */
package app.core;

import android.view.View;

public class ItemBinderClickListener implements View.OnClickListener {
    public final ItemBinder owner;

    public ItemBinderClickListener(ItemBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.callback.onSelected(this.owner.item);
    }
}
