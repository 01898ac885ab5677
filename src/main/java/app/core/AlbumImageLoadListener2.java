/*
 * Glide request listener for one album image cell. When the image is ready, it makes the holder's
 * camera-roll image view background transparent so the placeholder color no longer shows behind
 * the picture. Load failures get no special handling.
 */
package app.core;

import android.net.Uri;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter.AddAlbumAdapter;

public class AlbumImageLoadListener2 implements RequestListener<Uri, GlideDrawable> {

    public final AddAlbumAdapter adapter;
    public final AddAlbumAdapter.AlbumImageHolder holder;

    public AlbumImageLoadListener2(AddAlbumAdapter adapter, AddAlbumAdapter.AlbumImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, Uri url, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide run its normal error handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, Uri url, com.bumptech.glide.request.target.Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // If the holder has no such view, only the background step is skipped and the load still
        // completes.
        if (this.holder.makerCameraRollImageView != null) {
            this.holder.makerCameraRollImageView.setBackgroundColor(this.adapter.context.getResources().getColor(R.color.transparent));
        }
        // Returning false lets Glide still place the drawable on the target; this listener only
        // changes the background.
        return false;
    }
}
