/*
 * Glide view target for a ByMeListAdapter row. When the image finishes loading, it is placed in
 * the holder's back image view and that view's background is set to the transparent color.
 */
package app.core;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;

public class ReactionImageTarget2 extends ViewTarget<ImageView, GlideDrawable> {
    public final ByMeListAdapter adapter;
    public final ByMeListAdapter.ReactionListHolder holder;

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The drawable goes to the view in the holder's binding, which need not be the view passed
        // to the constructor.
        holder.binding.itemByMeBackImageImageView.setImageDrawable(resource);
        holder.binding.itemByMeBackImageImageView.setBackgroundColor(adapter.context.getResources().getColor(R.color.transparent));
    }

    public ReactionImageTarget2(ByMeListAdapter adapter, ImageView view, ByMeListAdapter.ReactionListHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }
}
