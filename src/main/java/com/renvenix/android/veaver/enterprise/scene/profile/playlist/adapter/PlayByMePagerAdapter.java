/*
 * Supplies a ViewPager with one FragmentPlayByMePager page per ByMeItem. Each page gets the item's
 * name, tag, thumbnail, hidden and delete flags and indexes, plus the seen count, shared count and
 * priority from the item's bySharedInfo. setByMeItemList swaps in a new list and calls
 * notifyDataSetChanged, and the pager then calls getCount and getItem again for the pages it
 * shows.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;

import com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter.page.FragmentPlayByMePager;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

import java.util.ArrayList;
import java.util.List;

import app.core.ReportKey;

public class PlayByMePagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<ByMeItem> byMeItemList = new ArrayList<>();

    public PlayByMePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(ReportKey.decode(""));
    }

    /**
     * Keeps the given list reference itself, not a copy, so later changes the caller makes to that
     * list appear on the next refresh. A null list makes getCount fail.
     */
    public void setByMeItemList(List<ByMeItem> byMeItemList) {
        this.byMeItemList = byMeItemList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The two counts become strings by concatenation, so a seen count of 5 is passed as "5".
        // bySharedInfo must be non-null for every item in the list.
        return FragmentPlayByMePager.create(byMeItemList.get(position).getBySharedInfo().getSeenUserCount() + "", byMeItemList.get(position).getBySharedInfo().getSharedUserCount() + "", byMeItemList.get(position).getName(), 
                byMeItemList.get(position).getTag(), byMeItemList.get(position).getBySharedInfo().getPriority(), byMeItemList.get(position).getThumbnail(), 
                byMeItemList.get(position).getHiddenFlag(), byMeItemList.get(position).getDeleteFlag(), byMeItemList.get(position).getTimelineIdx(), 
                byMeItemList.get(position).getVideoIdx());
    }

    @Override
    public int getCount() {
        return byMeItemList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are always rebuilt when the data set changes
        return POSITION_NONE;
    }
}
