/*
 * Opens the image detail view at the order value of the card's first image; the card must hold at
 * least one image, or get(0) throws.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewThreeImageCardHolder;

public class ImageCardClickListener implements View.OnClickListener {
    public final ItemViewThreeImageCardHolder holder;

    @Override
    public void onClick(View v) {
        holder.moveImageDetail(holder.mCard.getImages().get(0).getOrderValue());
    }

    public ImageCardClickListener(ItemViewThreeImageCardHolder holder) {
        this.holder = holder;
    }
}
