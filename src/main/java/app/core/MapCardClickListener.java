/*
 * Asks the ItemViewMapCardHolder it holds to move to its map detail whenever the attached view is
 * clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewMapCardHolder;

public class MapCardClickListener implements View.OnClickListener {
    public final ItemViewMapCardHolder holder;

    public MapCardClickListener(final ItemViewMapCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.moveMapDetail();
    }
}
