/*
 * Glide request listener for one image in a board camera holder. Once the image has loaded it sets
 * the ImageView's background to the transparent color, and on a load error it leaves the view as
 * it is.
 */
package app.core;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.BoardCameraHolder;

public class GlideBackgroundListener implements RequestListener<String, GlideDrawable> {
    public final BoardCameraHolder holder;
    public final ImageView imageView;

    public GlideBackgroundListener(BoardCameraHolder holder, ImageView imageView) {
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its normal failure handling, such as applying an
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        imageView.setBackgroundColor(holder.mContext.getResources().getColor(R.color.transparent));
        // False here as well, so Glide still puts the drawable into the target after the
        // background has been cleared.
        return false;
    }
}
