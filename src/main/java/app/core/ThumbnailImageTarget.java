/*
 * Glide view target that puts the loaded thumbnail drawable into the holder's thumbnail image view
 * once loading finishes. It ignores the animation argument.
 */
package app.core;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;

public class ThumbnailImageTarget extends ViewTarget<ImageView, GlideDrawable> {
    public final ToMeListAdapter adapter;
    public final ToMeListAdapter.ReactionListHolder holder;

    public ThumbnailImageTarget(ToMeListAdapter adapter, ImageView view, ToMeListAdapter.ReactionListHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // Writes to the holder's binding view rather than the view given to the constructor. The
        // two differ only if the caller passes different views.
        this.holder.binding.itemToMeThumbnailImageView.setImageDrawable(resource);
    }
}
