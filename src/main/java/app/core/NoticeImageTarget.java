/*
 * Glide target for the notice screen. When the image is ready, the drawable goes into the
 * activity's bound noticeBackImageView rather than into the view passed to the constructor, and
 * nothing is set while that binding field is null.
 */
package app.core;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;

public class NoticeImageTarget extends ViewTarget<ImageView, GlideDrawable> {
    public final NoticeActivity activity;

    @Override
    public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
        if (this.activity.mBind.noticeBackImageView != null) {
            this.activity.mBind.noticeBackImageView.setImageDrawable(glideDrawable);
        }
    }

    public NoticeImageTarget(NoticeActivity noticeActivity, ImageView imageView) {
        // The ImageView given to super is the view Glide ties the request to, for sizing and for
        // replacing earlier requests on it.
        super(imageView);
        this.activity = noticeActivity;
    }
}
