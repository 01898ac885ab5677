/*
 * Toggles the selection mark of one ByMe list row and reports the whole selection to the adapter's
 * listener. The image view's selected state is flipped first and then copied into the row item, so
 * the view and the item agree before the list is rescanned.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ByMeItemSelectListener implements View.OnClickListener {
        public final ByMeListAdapter adapter;
        public final ByMeListAdapter.ReactionListHolder holder;
        public final int position;

        public ByMeItemSelectListener(ByMeListAdapter adapter, ByMeListAdapter.ReactionListHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            holder.binding.itemByMeSelectImageView.setSelected(!holder.binding.itemByMeSelectImageView.isSelected());
            adapter.mByMeItemList.get(position).setSelect(holder.binding.itemByMeSelectImageView.isSelected());

            int itemCount = 0;
            List<Long> deleteBySharedIdx = new ArrayList<>();
            List<Long> deleteTimelineIdx = new ArrayList<>();

            // The count and the id lists are rebuilt from every item's isSelect flag rather than
            // adjusted by one. For example, with rows 0 and 3 selected this reports 2, with their
            // shared and timeline ids in row order.
            for (int i = 0; i < adapter.mByMeItemList.size(); i++) {
                if (adapter.mByMeItemList.get(i).isSelect) {
                    itemCount++;
                    deleteBySharedIdx.add(adapter.mByMeItemList.get(i).getBySharedInfo().getSharedIdx());
                    deleteTimelineIdx.add(adapter.mByMeItemList.get(i).getTimelineIdx());
                }
            }
            adapter.listener.selectedItem(itemCount, deleteBySharedIdx, deleteTimelineIdx);
        }
    }
