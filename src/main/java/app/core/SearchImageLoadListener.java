/*
 * Glide request listener for search result card images. Once an image has loaded, it sets the card
 * image view's background to transparent.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchContentResultAdapter;

public class SearchImageLoadListener implements RequestListener<String, GlideDrawable> {

    public final SearchContentResultAdapter adapter;
    public final SearchContentResultAdapter.SearchHolder holder;

    public SearchImageLoadListener(SearchContentResultAdapter adapter, SearchContentResultAdapter.SearchHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves Glide's default error handling for the target in place.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

        // The binding's image view is checked for null before its background is changed.
        if (holder.binding.listCardImageView != null) {
            holder.binding.listCardImageView.setBackgroundColor(adapter.mContext.getResources().getColor(R.color.transparent));
        }

        // Returning false lets Glide still put the loaded drawable on the target; only the
        // background is changed here.
        return false;
    }
}
