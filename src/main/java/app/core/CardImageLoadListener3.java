/*
 * Glide load listener for a two-image card holder. When an image finishes loading, it sets the
 * holder's first image view background to the transparent colour resource. A failed load changes
 * nothing.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewTwoImageCardHolder;

public class CardImageLoadListener3 implements RequestListener<String, GlideDrawable> {
    @Override
    public boolean onException(Exception arg0, String arg1,
                               Target<GlideDrawable> arg2, boolean arg3) {
        // Returning false leaves the failure to Glide's default handling, so the target still
        // shows whatever error drawable the request set.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable arg0, String arg1,
                                   Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
        // The binding's first image view may be null, so the background change is skipped then;
        // the listener still returns false below.
        if(this.holder.binding.cardImageTwoFirstImageView != null) {
            this.holder.binding.cardImageTwoFirstImageView.setBackgroundColor(this.holder.context.getResources().getColor(R.color.transparent));
        }
        // False lets Glide hand the drawable to the target as usual; this listener only adjusts
        // the background.
        return false;
    }

    public CardImageLoadListener3(ItemViewTwoImageCardHolder holder) {
        this.holder = holder;
    }
    public final ItemViewTwoImageCardHolder holder;
}
