/*
 * Glide request listener for a CP card image that sets the image view's background to transparent
 * once the image has loaded.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewCPCardHolder;

public class CpCardImageRequestListener implements RequestListener<String, GlideDrawable> {
    public final ItemViewCPCardHolder holder;
    public CpCardImageRequestListener(ItemViewCPCardHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean onException(Exception e, String url, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves Glide's normal failure handling in place.
        return false;
    }
    @Override
    public boolean onResourceReady(GlideDrawable resource, String url, Target<GlideDrawable>
            target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The binding's view may be null, so the background is only changed when it exists.
        if (holder.binding.cardCPImageView != null) {
            holder.binding.cardCPImageView.setBackgroundColor(holder.mContext.getResources()
                    .getColor(com.renvenix.android.veaver.enterprise.Kido.R.color.transparent));
        }
        // Returning false lets Glide still set the loaded drawable on the target; this listener
        // only adjusts the background.
        return false;
    }
}
