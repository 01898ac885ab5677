/*
 * Glide listener for a one-image card. Once the image is ready, it sets the card image view's
 * background to transparent. Both callbacks return false, so Glide still applies the loaded
 * drawable or the failure handling to the target.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewOneImageCardHolder;

public class CardImageRequestListener implements RequestListener<String, GlideDrawable> {
    public final ItemViewOneImageCardHolder holder;

    public CardImageRequestListener(ItemViewOneImageCardHolder newsFeedHolder) {
        this.holder = newsFeedHolder;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {

        // The bound image view may be null, so the background changes only when the view exists.
        if (holder.binding.cardImageOneImageView != null) {
            holder.binding.cardImageOneImageView.setBackgroundColor(holder.context.getResources().getColor(R.color.transparent));
        }
        return false;
    }

}
