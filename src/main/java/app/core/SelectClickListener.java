/*
 * Toggles selection of one row in the ToMe list and reports the whole selection. It flips the row
 * image's selected state and copies it into the item model. It then scans every item, counting the
 * selected ones and collecting their shared and timeline indices, and passes the results to the
 * adapter's listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectClickListener implements View.OnClickListener {
    public final ToMeListAdapter adapter;
    public final ToMeListAdapter.ReactionListHolder holder;
    public final int position;

    public SelectClickListener(ToMeListAdapter adapter, ToMeListAdapter.ReactionListHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.binding.itemToMeSelectImageView.setSelected(!holder.binding.itemToMeSelectImageView.isSelected());
        adapter.mToMeItemList.get(position).setSelect(holder.binding.itemToMeSelectImageView.isSelected());

        // Example: with items 0 and 2 selected out of three, the listener gets a count of 2 and
        // two-entry lists in list order.
        int itemCount = 0;
        List<Long> sharedIdxList = new ArrayList<>();
        List<Long> timelineIdxList = new ArrayList<>();
        for (int i = 0; i < adapter.mToMeItemList.size(); i++) {
            if (adapter.mToMeItemList.get(i).isSelect) {
                itemCount++;
                sharedIdxList.add(adapter.mToMeItemList.get(i).getToSharedInfo().getSharedIdx());
                timelineIdxList.add(adapter.mToMeItemList.get(i).getTimelineIdx());
            }
        }
        adapter.listener.selectedItem(itemCount, sharedIdxList, timelineIdxList);
    }
}
