/*
 * Feeds a ViewPager one full-size ImageView per image string in imageList, loaded with Glide and
 * fitted to centre. As a page-change listener, it passes each selected page index to
 * ImageListView2.setChangeCount. addAll replaces the list and calls notifyDataSetChanged.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageListView2;

public class AddImageDetailAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Context mContext = null;
    private List<String> imageList = new ArrayList<>();
    private ImageListView2 mView = null;

    public void addAll(List<String> list) {
        imageList.clear();
        imageList.addAll(list);
        notifyDataSetChanged();
    }

    public AddImageDetailAdapter(Context context, ImageListView2 view) {
        mContext = context;
        mView = view;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Returning POSITION_NONE makes the pager drop every page on notifyDataSetChanged and rebuild
     * it from the new list, instead of keeping pages built from the old one.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        mView.setChangeCount(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = null;

        if (imageList.size() == 0) {
        }
        else {
            // The fixed background colour shows around the image where fitCenter leaves space.
            imageView = new ImageView(mContext);
            imageView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_common_bg3));
            Glide.with(mContext).load(imageList.get(position)).fitCenter().into(imageView);

            ViewPager viewPager = (ViewPager) container;
            viewPager.addView(imageView);
        }

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned, which also serves as the page
        // key in isViewFromObject.
        View view = (View) object;
        container.removeView(view);
    }
}
