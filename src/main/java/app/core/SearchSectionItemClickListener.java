/*
 * Click handler for a search section row. It asks the adapter's presenter to update the item state
 * for the row's timeline index and position, always passing true.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchSectionResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSectionResultAdapter;

public class SearchSectionItemClickListener implements View.OnClickListener {
    public final SearchSectionResultAdapter adapter;
    public final SearchSectionResponseModel.Search item;
    public final int position;

    public SearchSectionItemClickListener(SearchSectionResultAdapter adapter, SearchSectionResponseModel.Search item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is captured at bind time, so the timeline index comes from that object even if
        // the adapter's list has changed since.
        adapter.mPresenter.updateItemState(item.getFields().getTimelineIdx(), position, true);
    }
}
