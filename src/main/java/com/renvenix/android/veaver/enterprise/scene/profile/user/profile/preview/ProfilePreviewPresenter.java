/*
 * Loads a profile image from a URL with Glide as a bitmap and shows it in the supplied ImageView.
 * It picks a software or hardware layer from the bitmap's size. It registers itself with its view
 * in the constructor and stops starting loads once setViewAlive(false) is called. A load already
 * in flight still delivers its bitmap.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class ProfilePreviewPresenter implements ProfilePreviewContract.Presenter {

    private final ProfilePreviewContract.View mView;

    private Context mContext;
    /**
     * Starts true, so loads work before the view reports any lifecycle state.
     */
    private boolean mIsAlive = true;

    /**
     * public constructor
     *
     * @param context context
     * @param view    ProfilePreviewContract.View
     */
    public ProfilePreviewPresenter(Context context, ProfilePreviewContract.View view) {
        mContext = context;

        mView = view;
        // The presenter hands itself to the view during construction, so the view must accept it
        // before the constructor returns.
        mView.setmPresenter(this);
    }

    /**
     * url의 profile 이미지를 불러와 ImageView에 표시
     */
    @Override
    public void loadImage(String url, final ImageView imgView) {
        // Only the start of a load is gated here; onResourceReady below does not check mIsAlive
        // again.
        if (mIsAlive && mView != null) {
            Glide.with(mContext)
                    .load(url)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // A bitmap wider or taller than 3379 px goes on a software layer, and
                            // any other size goes on a hardware layer. For example, 4000x3000 gets
                            // software and 3000x3000 gets hardware.
                            if (resource.getWidth() > 3379
                                    || resource.getHeight() > 3379) {
                                imgView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            } else {
                                imgView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            }
                            imgView.setImageBitmap(resource);
                        }
                    });
        }
    }

    /**
     * activity, fragment 제어용
     */
    @Override
    public void setViewAlive(boolean isAlive) {
        // Set by the view's lifecycle; false blocks new loads from starting.
        this.mIsAlive = isAlive;
    }

}
