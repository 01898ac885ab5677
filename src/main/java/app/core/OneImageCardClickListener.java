/*
 * On a tap of a single-image card, stops the parent view's player and opens the image detail
 * screen, passing a one-entry list built from the card's first image.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewOneImageCardHolder;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.ImageCardDetailActivity;

import java.util.ArrayList;

public class OneImageCardClickListener implements View.OnClickListener {

    public final ItemViewOneImageCardHolder holder;

    public OneImageCardClickListener(ItemViewOneImageCardHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        holder.mParentView.autoStopNpPlayer();

        Intent intent = new Intent(holder.context, ImageCardDetailActivity.class);
        ItemDetail item = new ItemDetail();
        ArrayList<NameCodePair> items = new ArrayList<NameCodePair>();
        NameCodePair thumbanailImage = new NameCodePair();
        // Only the first image is read, and a card with no images makes get(0) throw
        // IndexOutOfBoundsException.
        thumbanailImage.setName(holder.mCard.getImages().get(0).getThumbnail());
        // The entry's name holds the thumbnail and its code holds the image's order value.
        thumbanailImage.setCode(holder.mCard.getImages().get(0).getOrderValue());
        items.add(thumbanailImage);
        item.setItems(items);

        intent.putExtra(ThumbnailItem.decodeString(""), item);
        holder.context.startActivity(intent);
    }
}
