/*
 * Pager adapter that creates one zoomable TouchImageView per entry and loads the entry's name
 * through Glide as the image source. The click listener and the load listener of each page are
 * built with this adapter. The owning view's TitleListener is kept in a public field for those
 * listeners to use.
 */
package com.renvenix.android.veaver.enterprise.scene.player.card.image.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

import java.util.List;

import app.core.ImageAdapterClickListener;
import app.core.ImageLoadListener;
import app.core.NameCodePair;

public class ImageAdapter extends PagerAdapter {

    public interface TitleListener {
        void setVisibleTitle(boolean visible);
    }

    private Context context;
    private List<NameCodePair> images;
    public TitleListener listener;
    public boolean upDown = true;

    public ImageAdapter(Context context, List<NameCodePair> images, TitleListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own view, because instantiateItem returns the view it has just
        // added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(context);
        imageView.setOnClickListener(new ImageAdapterClickListener(this));
        Glide.with(context)
                .load(images.get(position).getName())
                .listener(new ImageLoadListener(this, imageView))
                .into(imageView);
        // The page is attached to the container before it is returned. destroyItem later removes
        // that same object.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
