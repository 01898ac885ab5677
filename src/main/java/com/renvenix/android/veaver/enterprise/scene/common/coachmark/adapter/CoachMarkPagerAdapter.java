/*
 * Supplies one inflated page per drawable id to the coach-mark ViewPager. Each page shows its
 * image and a close area. The close area's click goes to a CoachMarkCloseClickListener built with
 * this adapter, which can read the public listener field. Pages are added to and removed from the
 * container directly, and each page view serves as its own key object.
 */
package com.renvenix.android.veaver.enterprise.scene.common.coachmark.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.CloseClickListener;
import app.core.CoachMarkCloseClickListener;

public class CoachMarkPagerAdapter extends PagerAdapter {
    private Context mContext = null;
    private int[] mResourceArray = null;
    /**
     * Set only by the constructor. CoachMarkActivity passes itself here, and its onCloseClicked
     * clears the show flag and finishes.
     */
    public CloseClickListener mOnCloseClickListener = null;

    public CoachMarkPagerAdapter(Context context, int[] resourceArray, CloseClickListener listener) {
        this.mContext = context;
        this.mResourceArray = resourceArray;
        this.mOnCloseClickListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View baseView = LayoutInflater.from(mContext).inflate(R.layout.item_coachmark, null);
        // position indexes mResourceArray directly, so it must lie between 0 and getCount() minus
        // 1.
        baseView.findViewById(R.id.coachMark_imageView).setBackgroundResource(mResourceArray[position]);

        LinearLayout closeLayout = (LinearLayout) baseView.findViewById(R.id.coachMarkClose_layout);
        closeLayout.setOnClickListener(new CoachMarkCloseClickListener(this));

        // The pager requires the page to be added to the container here. The returned view is the
        // key that isViewFromObject compares.
        container.addView(baseView);

        return baseView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public int getCount() {
        // The page count equals the number of drawables, so the array passed to the constructor
        // must not be null.
        return mResourceArray.length;
    }
}
