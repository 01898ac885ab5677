/*
 * Glide request listener for a link-preview thumbnail. Once the image loads, it sets the image
 * view's background to the transparent color so the old background no longer shows around the
 * image. Both callbacks return false, which tells Glide the event was not consumed, so Glide still
 * applies the resource or its own error handling.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;

public class ThumbnailLoadListener implements RequestListener<String, GlideDrawable> {
    public final LinkPreviewHandler handler;

    public ThumbnailLoadListener(LinkPreviewHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
        // The binding may lack this view, so the background is changed only when it is present.
        if (handler.fragment.mBinding.makerLinkImageView != null) {
            handler.fragment.mBinding.makerLinkImageView.setBackgroundColor(handler.fragment.getResources().getColor(R.color.transparent));
        }
        return false;
    }
}
