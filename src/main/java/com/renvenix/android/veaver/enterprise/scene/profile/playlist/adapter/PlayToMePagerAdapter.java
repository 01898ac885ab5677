/*
 * Supplies a ViewPager with one FragmentPlayToMePager page per ToMeItem. Each page gets the
 * sharing user's nickname and thumbnail, the item's own name, tag, thumbnail, hidden and delete
 * flags and indexes, and the priority from its toSharedInfo. setToMeItemList swaps in the list and
 * calls notifyDataSetChanged, so the pager queries getCount and getItem anew.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;

import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.adapter.page.FragmentPlayToMePager;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.ArrayList;
import java.util.List;

public class PlayToMePagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<ToMeItem> toMeItemList = new ArrayList<>();

    public PlayToMePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(PinOrderItem.decode(""));
    }

    /**
     * Stores the given list reference itself, so it must not be null, because getCount reads its
     * size.
     */
    public void setToMeItemList(List<ToMeItem> toMeItemList) {
        this.toMeItemList = toMeItemList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Both getUser() and getToSharedInfo() must be non-null for the item at this position. Two
        // thumbnails are passed: the user's first, then the item's.
        return FragmentPlayToMePager.create(toMeItemList.get(position).getUser().getNickname(), toMeItemList.get(position).getName(), 
                toMeItemList.get(position).getTag(), toMeItemList.get(position).getToSharedInfo().getPriority(), toMeItemList.get(position).getUser().getThumbnail(), 
                toMeItemList.get(position).getThumbnail(), toMeItemList.get(position).getHiddenFlag(), toMeItemList.get(position).getDeleteFlag(), 
                toMeItemList.get(position).getTimelineIdx(), toMeItemList.get(position).getVideoIdx());
    }

    @Override
    public int getCount() {
        return toMeItemList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are always rebuilt when the data set changes
        return POSITION_NONE;
    }
}
