/*
 * Glide request listener for a temporary-save row's image. Once the image has loaded, it makes the
 * row's back image view background transparent.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.main.adapter.holder.TemporarySaveContentHolder;

public class GlideLoadListener implements RequestListener<String, GlideDrawable> {
    public final TemporarySaveContentHolder holder;

    public GlideLoadListener(TemporarySaveContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves error handling to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The background is cleared first, and returning false still lets Glide set the image on
        // its target.
        holder.mItemTemporaryBackImageImageView.setBackgroundResource(R.color.transparent);
        return false;
    }
}
