/*
 * Toggles the selection of one row in the assigned list and reports the new totals to the
 * adapter's listener. The row's image view is the source of truth: its selected state is copied
 * into the backing item, and then the whole list is rescanned.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;

import java.util.ArrayList;
import java.util.List;

public class AssignedSelectClickListener implements View.OnClickListener {

	public final AssignedListAdapter adapter;
	public final AssignedListAdapter.ReactionListHolder holder;
	public final int position;

	public AssignedSelectClickListener(AssignedListAdapter adapter,
	                                   AssignedListAdapter.ReactionListHolder holder,
	                                   int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		int count = 0;
		holder.binding.itemAssignedSelectImageView.setSelected(!holder.binding.itemAssignedSelectImageView.isSelected());
		adapter.mAssignedItemList.get(position).setSelect(holder.binding.itemAssignedSelectImageView.isSelected());
		List<Long> selectedList = new ArrayList<>();
		// The whole list is recounted rather than adjusted by one, so the count and the id list
		// always match the flags. For example, three items with the first and third selected give
		// a count of 2 and their two assigned ids in list order.
		for (int i = 0; i < adapter.mAssignedItemList.size(); i++) {
			if (adapter.mAssignedItemList.get(i).isSelect) {
				count++;
				selectedList.add(adapter.mAssignedItemList.get(i).getAssignedInfo().getAssignedIdx());
			}
		}
		adapter.mListener.selectedItem(count, selectedList, position);
	}
}
