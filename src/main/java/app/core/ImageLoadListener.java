/*
 * Glide listener that shows images in an ImageAdapter's TouchImageView. When a resource is ready
 * it starts GIF playback where needed and puts the drawable on the view directly. Both callbacks
 * return false, so Glide's own handling of the target still runs.
 */
package app.core;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.adapter.ImageAdapter;

/**
 * 画像読み込みリスナー
 *
 */
public class ImageLoadListener implements RequestListener<String, GlideDrawable> {

	public final ImageAdapter adapter;
	public final TouchImageView imageView;

	public ImageLoadListener(ImageAdapter imageAdapter, TouchImageView iv) {
		this.adapter = imageAdapter;
		this.imageView = iv;
	}

	@Override
	public boolean onException(Exception e, String key, Target<GlideDrawable> target, boolean isFirst) {
		// Load errors are left to Glide's default handling, and the view is not touched.
		return false;
	}

	@Override
	public boolean onResourceReady(GlideDrawable resource, String key, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirst) {

		// gif画像が読み込まれた場合、アニメーションを開始させる
		if (resource instanceof GifDrawable) {
			GifDrawable gifDrawable = (GifDrawable) resource;
			if(gifDrawable.getFrameCount() > 1){ // 2フレーム以上ないとアニメーションさせない
				gifDrawable.start();
			}
		}
		// ImageViewに画像を描画
		imageView.setImageDrawable(resource);
		// Returning false lets Glide continue its normal delivery to the target as well.
		return false;
	}
}
