/*
 * Click handler bound to one list row. It asks the presenter to load that row's assigned timeline,
 * but only when the row's delete and hidden flags both equal fixed decoded values.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;

public class AssignedItemClickListener2 implements View.OnClickListener {
        public final AssignedListAdapter adapter;
        public final int position;

        public AssignedItemClickListener2(AssignedListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The row is looked up by the position captured at construction, so the list must
            // still hold an item at that index when the click arrives, or get throws.
            if (adapter.mAssignedItemList.get(position).getDeleteFlag().equals(EnumTriple.xorDecode(""))
                    && adapter.mAssignedItemList.get(position).getHiddenFlag().equals(MyPlayTimeModel.decode(""))) {
                // Passes the row position along with the timeline index so the presenter can tell
                // which row the result belongs to.
                adapter.mPresenter.loadAssigned(adapter.mAssignedItemList.get(position).getTimelineIdx(), position);
            }
        }
}
