/*
 * Supplies the pages of a tutorial ViewPager from a list of TutorialDataModel entries. The pager
 * calls getCount for the page total, instantiateItem to inflate and attach each page, and
 * destroyItem to detach it, and it matches pages to views with isViewFromObject. Each page shows
 * its model's image as a background. Only the final page shows the start layout; its click handler
 * receives this adapter, whose public mOnStartClickListener holds the caller's listener.
 */
package com.renvenix.android.veaver.enterprise.scene.common.tutorial.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

import java.util.List;

import app.core.StartClickListener;
import app.core.TutorialStartClickListener;

public class TutorialPagerAdapter extends PagerAdapter {

    private Context mContext = null;

    /**
     * The caller's list is held by reference, so its current size sets both the page count and
     * which page counts as last.
     */
    private List<TutorialDataModel> mTutorialDataModelList = null;

    public StartClickListener mOnStartClickListener = null;

    /**
     * Setup data model list
     */
    public TutorialPagerAdapter(Context context, List<TutorialDataModel> tutorialDataModelList, StartClickListener onStartClickListener) {
        this.mContext = context;
        this.mTutorialDataModelList = tutorialDataModelList;
        this.mOnStartClickListener = onStartClickListener;
    }

    @Override
    public int getCount() {
        return mTutorialDataModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key object, so an identity
        // comparison is enough to match a page to its view.
        return view == object;
    }

    /**
     * Instantiate item view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with a null parent, so the layout_* attributes on the XML root are not applied;
        // the view is attached to the container by hand below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tutorial, null);

        View imageViewTutorial = view.findViewById(R.id.tutorial_imageView);
        imageViewTutorial.setBackgroundResource(mTutorialDataModelList.get(position).getImageResId());

        LinearLayout startLayout = (LinearLayout) view.findViewById(R.id.tutorialStart_layout);
        RelativeLayout tutorialLayout = (RelativeLayout) view.findViewById(R.id.tutorial_Layout);
        // Each page gets a new listener holding this adapter, even pages where the start layout
        // stays hidden.
        startLayout.setOnClickListener(new TutorialStartClickListener(this));

        // The start button is only shown on the last page
        int pagerCount = mTutorialDataModelList.size() - 1;
        // With five entries pagerCount is 4, so only position 4 shows the start layout on
        // common_main; positions 0 to 3 hide it and use common_ffffff.
        if (position == pagerCount) {
            startLayout.setVisibility(View.VISIBLE);
            tutorialLayout.setBackgroundResource(R.color.common_main);
        } else {
            startLayout.setVisibility(View.GONE);
            tutorialLayout.setBackgroundResource(R.color.common_ffffff);
        }

        // The pager requires instantiateItem to add the view to the container itself; destroyItem
        // reverses this.
        container.addView(view);

        return view;
    }

    /**
     * Destroy paged item view
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
