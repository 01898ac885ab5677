/*
 * Glide request listener for a three-image card that sets the second image view's background to
 * transparent once a resource is ready.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewThreeImageCardHolder;

public class ThreeImageGlideListener implements RequestListener<String, GlideDrawable> {
    public final ItemViewThreeImageCardHolder holder;

    public ThreeImageGlideListener(ItemViewThreeImageCardHolder holder) {
        this.holder = holder;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        if (this.holder.binding.cardImageThreeSecondImageView != null) {
            this.holder.binding.cardImageThreeSecondImageView.setBackgroundColor(this.holder.context.getResources().getColor(R.color.transparent));
        }
        // Returning false from both callbacks leaves Glide's default handling in place, so the
        // resource is still set on the target or the error drawable is still shown.
        return false;
    }

    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }
}
