/*
 * On click, opens the image detail for the second image of the holder's card, passing that image's
 * order value to moveImageDetail.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTwoImageCardHolder;

public class TwoImageCardClickListener implements View.OnClickListener {

    public final ItemViewTwoImageCardHolder holder;

    public TwoImageCardClickListener(ItemViewTwoImageCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Index 1 is the second image, so get(1) needs a card with at least two images. The cast
        // expects each element to be an ImageCardModel.Image.
        int order = ((ImageCardModel.Image) holder.mCard.getImages().get(1)).getOrderValue();
        holder.moveImageDetail(order);
    }
}
