/*
 * Glide load listener for one album grid cell. Once an image is ready, it sets the holder's
 * collecting image view background to transparent. On failure it does nothing. Both callbacks
 * return false, so Glide still applies its default handling of the result to the target.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.EditAlbumAdapter;

public class AlbumImageLoadListener implements RequestListener<String, GlideDrawable> {
    public final EditAlbumAdapter adapter;
    public final EditAlbumAdapter.AlbumImageHolder holder;

    public AlbumImageLoadListener(EditAlbumAdapter adapter, EditAlbumAdapter.AlbumImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The background change is skipped when the binding has no such view.
        if (holder.binding.makerCameraRollCollectingImageView != null) {
            holder.binding.makerCameraRollCollectingImageView.setBackgroundColor(adapter.context.getResources().getColor(R.color.transparent));
        }
        return false;
    }
}
