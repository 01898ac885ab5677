/*
 * Glide request listener for a two-image card holder. When the second image finishes loading, its
 * view background is set to transparent. Both callbacks return false, so Glide still applies its
 * default handling and sets the loaded or error drawable on the target.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTwoImageCardHolder;

public class CardImageLoadListener implements RequestListener<String, GlideDrawable> {
    public final ItemViewTwoImageCardHolder holder;

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // When the binding holds no second image view, the background is simply left unchanged.
        if (holder.binding.cardImageTwoSecondImageView != null) {
            holder.binding.cardImageTwoSecondImageView.setBackgroundColor(holder.context.getResources().getColor(R.color.transparent));
        }
        return false;
    }

    public CardImageLoadListener(ItemViewTwoImageCardHolder holder) {
        this.holder = holder;
    }
}
