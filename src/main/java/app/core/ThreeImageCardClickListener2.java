/*
 * Opens the detail view for the third image of a three-image card, passing that image's order
 * value to the holder.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewThreeImageCardHolder;

public class ThreeImageCardClickListener2 implements View.OnClickListener {
    private final ItemViewThreeImageCardHolder holder;

    public ThreeImageCardClickListener2(ItemViewThreeImageCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Index 2 is the third image, so the card must hold at least three images or get throws.
        ImageCardModel.Image image = holder.mCard.getImages().get(2);
        holder.moveImageDetail(image.getOrderValue());
    }
}
