/*
 * Handles a click on one row of a ByMe list by asking the adapter's presenter to show the timeline
 * of the item at the captured position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

public class ByMeItemClickListener2 implements View.OnClickListener {

    public final ByMeListAdapter adapter;
    public final int position;

    public ByMeItemClickListener2(ByMeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at construction, so the list must still hold a ByMeItem at that
        // index when the row is clicked.
        adapter.presenter.showTimeline(((ByMeItem) adapter.mByMeItemList.get(position)).getTimelineIdx(), position, true);
    }
}
