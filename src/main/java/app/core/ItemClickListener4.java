/*
 * Click handler that forwards the holder's data and index to the holder's item listener.
 */
package app.core;

import android.view.View;

public class ItemClickListener4 implements View.OnClickListener {


    public final ItemHolder item;

    public ItemClickListener4(ItemHolder item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Data and index are read from the holder at click time, not when this handler is built.
        item.listener.onItemClick(item.data, item.index);
    }
}
