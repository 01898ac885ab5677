/*
 * Runnable that loads an image into a thumbnail layout's image view through Glide. The image is
 * sized to the view's current width and a 16:9 height, with centre crop and the source data kept
 * in the disk cache.
 */
package app.core;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.layout.ThumbnailContentLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

/*
 * 이미지 뷰의 너비와 16:9 비율의 높이로 썸네일을 로딩한다.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ThumbnailLoader implements Runnable {

    public final String imageUrl;
    public final ThumbnailContentLayout layout;

    public ThumbnailLoader(ThumbnailContentLayout layout, String imageUrl) {
        this.layout = layout;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        // The width is read when the runnable executes, so it reflects layout at that moment;
        // before layout getWidth() returns 0 and the height becomes 0 too.
        int width = layout.binding.thumbnailContentImageView.getWidth();
        // Example: a width of 1080 gives 9720 / 16 = 607.5, which the cast truncates to 607.
        int height = (int) ((double) (width * 9) / 16.f);
        AppLog.debug(RecentItemMapper.xorDecode("") + width + AltXorStringDecoder.decode("") + height);
        Glide.with(layout.getContext())
                .load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .override(width, height)
                .into(layout.binding.thumbnailContentImageView);
    }

}
