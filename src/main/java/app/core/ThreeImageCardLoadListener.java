/*
 * Glide load listener for a three-image card. When an image is ready, it sets the third image
 * view's background to transparent, and load errors change nothing.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewThreeImageCardHolder;

public class ThreeImageCardLoadListener implements RequestListener<String, GlideDrawable> {

    public final ItemViewThreeImageCardHolder holder;

    public ThreeImageCardLoadListener(ItemViewThreeImageCardHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable glideDrawable, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

        if (holder.binding.cardImageThreeThirdImageView != null) {
            holder.binding.cardImageThreeThirdImageView.setBackgroundColor(holder.context.getResources().getColor(R.color.transparent));
        }

        // Returning false from both methods lets Glide go on with its normal handling, setting the
        // loaded image or the error drawable on the target.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }
}
