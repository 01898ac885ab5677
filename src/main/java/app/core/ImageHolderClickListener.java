/*
 * Click listener that opens the image detail view of a two-image card holder, starting at the
 * order value of the card's first image.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTwoImageCardHolder;

public class ImageHolderClickListener implements View.OnClickListener {
    public final ItemViewTwoImageCardHolder holder;

    @Override
    public void onClick(View v) {
        // Index 0 is always used, so the card must hold at least one image when it is clicked.
        holder.moveImageDetail(holder.mCard.getImages().get(0).getOrderValue());
    }

    public ImageHolderClickListener(ItemViewTwoImageCardHolder holder) {
        this.holder = holder;
    }
}
