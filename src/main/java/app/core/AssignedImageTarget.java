/*
 * Custom Glide view target for a reaction-list row. When the drawable is ready, it is set on the
 * row's back-image view and that view's background is made transparent, using the adapter's
 * context to look up the color.
 */
package app.core;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;

public class AssignedImageTarget extends ViewTarget<ImageView, GlideDrawable> {
    public final AssignedListAdapter adapter;
    public final AssignedListAdapter.ReactionListHolder holder;

    public AssignedImageTarget(AssignedListAdapter adapter, ImageView view, AssignedListAdapter.ReactionListHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        // The animation argument is not applied, so the drawable appears at once rather than
        // fading in.
        this.holder.binding.itemAssignedBackImageImageView.setImageDrawable(resource);
        this.holder.binding.itemAssignedBackImageImageView.setBackgroundColor(this.adapter.mContext.getResources().getColor(R.color.transparent));
    }
}
