/*
 * Opens the image detail for the second image of the holder's card, identified by that image's
 * order value.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewThreeImageCardHolder;

public class ThreeImageCardClickListener implements View.OnClickListener {
    public final ItemViewThreeImageCardHolder holder;

    public ThreeImageCardClickListener(ItemViewThreeImageCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Index 1 is the second image, so the card must hold at least two images or get throws.
        this.holder.moveImageDetail(
                ((ImageCardModel.Image) this.holder.mCard.getImages().get(1)).getOrderValue());
    }
}
