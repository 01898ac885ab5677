/*
 * Loads an image url into the thumbnail view at a 16:9 size worked out from the view's current
 * width, using Glide with source disk caching. Run it after layout, because the width is read when
 * the task runs.
 */
package app.core;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

public class ThumbnailImageLoader implements Runnable{

    public final ThumbnailContentLayout layout;
    public final String imageUrl;

    public ThumbnailImageLoader(ThumbnailContentLayout layout, String imageUrl){
        this.layout = layout;
        this.imageUrl = imageUrl;
    }
    @Override
    public void run() {
        int width = layout.binding.thumbnailContentImageView.getWidth();
        // Example: a width of 1080 gives 1080 * 9 / 16.0 = 607.5, which the cast truncates to 607.
        int height = (int)(width * 9 / 16.0);

        AppLog.debug(ResolutionItem.decodeString("")+width+ProfileShootContract.decodeString("")+height);

        // override makes Glide load the image at width by height instead of its own size.
        Glide.with(layout.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .override(width,height)
                .into(layout.binding.thumbnailContentImageView);
    }
}
