/*
 * Click handler bound to one search result and its adapter position; each tap asks the adapter's
 * presenter to update that item's state using the result's id, that position and true.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTimeLineResultAdapter;

public class SearchResultClickListener implements View.OnClickListener {
    public final SearchTimeLineResultAdapter adapter;
    public final SearchTimeLineResponseModel.Search searchResult;
    public final int position;

    public SearchResultClickListener(SearchTimeLineResultAdapter adapter, SearchTimeLineResponseModel.Search searchResult, int position) {
        this.adapter = adapter;
        this.searchResult = searchResult;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.mPresenter.updateItemState(searchResult.getId(), position, true);
    }
}
