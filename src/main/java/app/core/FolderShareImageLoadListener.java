/*
 * Glide listener for a folder share dialog row. When the bookmark image finishes loading, the
 * row's image view background is set to transparent, using the adapter's context. Both callbacks
 * return false, so Glide keeps its default behaviour of showing the loaded or error drawable.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.MyFolderDialogAdapter;

public class FolderShareImageLoadListener implements RequestListener<String, GlideDrawable> {
    public final MyFolderDialogAdapter.ShareUserSearchHolder holder;

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // When the row has no image view, it is left untouched instead of throwing.
        if (holder.myFolderBookMarksImageView != null) {
            holder.myFolderBookMarksImageView.setBackgroundColor(holder.adapter.mContext.getResources().getColor(R.color.transparent));
        }
        return false;
    }

    public FolderShareImageLoadListener(MyFolderDialogAdapter.ShareUserSearchHolder holder) {
        this.holder = holder;
    }
}
