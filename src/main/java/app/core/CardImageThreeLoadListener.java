/*
 * Glide request listener for a three-image card holder. When an image is ready, it sets the first
 * image view's background to the transparent color, so the background that was shown during
 * loading no longer shows behind the image. Both callbacks return false, so Glide still applies
 * its own handling to the target.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewThreeImageCardHolder;

public class CardImageThreeLoadListener implements RequestListener<String, GlideDrawable> {

    public final ItemViewThreeImageCardHolder holder;

    public CardImageThreeLoadListener(ItemViewThreeImageCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // A failed load leaves the first image view's background unchanged.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // 読み込み完了時に背景を透明にする
        if (holder.binding.cardImageThreeFirstImageView != null)
            holder.binding.cardImageThreeFirstImageView.setBackgroundColor(holder.context.getResources().getColor(R.color.transparent));
        return false;
    }
}
