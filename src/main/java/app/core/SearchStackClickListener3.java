/*
 * Handles a click on a stack search result by passing the item's timeline idx, its row position
 * and a true flag to the adapter presenter's updateTimeline.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchStackResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchStackResultAdapter;

public class SearchStackClickListener3 implements View.OnClickListener {
    public final SearchStackResultAdapter adapter;
    public final SearchStackResponseModel.Search item;
    public final int position;

    public SearchStackClickListener3(SearchStackResultAdapter adapter, SearchStackResponseModel.Search item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item and position are captured when the listener is built, so they reflect the row
        // as it was bound.
        adapter.mPresenter.updateTimeline(item.getFields().getTimelineIdx(), position, true);
    }
}
