/*
 * Deletes the assigned item in this row by passing its assigned index to the adapter's listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;

import java.util.ArrayList;
import java.util.List;

public class DeleteClickListener implements View.OnClickListener {
    public final AssignedListAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // The listener takes a list, so the single index is wrapped in a one-element list.
        List<Long> list = new ArrayList();
        // The item is looked up when the click happens, so if the list has changed since binding,
        // the position refers to whatever item is there now.
        list.add(((AssignedItem) this.adapter.mAssignedItemList.get(this.position)).getAssignedInfo().getAssignedIdx());
        this.adapter.mListener.deleteItem(list);
    }

    public DeleteClickListener(AssignedListAdapter adapter, int index) {
        this.adapter = adapter;
        this.position = index;
    }
}
