/*
 * Marks a timeline search result as selected and reports its id, video index and name to the
 * adapter's item click listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTimeLineResultAdapter;

public class SearchTimeLineClickListener implements View.OnClickListener {
    public final SearchTimeLineResultAdapter adapter;
    public final SearchTimeLineResultAdapter.SearchTimeLineViewHolder holder;
    public final int position;

    public SearchTimeLineClickListener(SearchTimeLineResultAdapter adapter, SearchTimeLineResultAdapter.SearchTimeLineViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The selection image is set before the listener check, so the row looks selected even
        // when no listener is registered.
        holder.binding.itemCommonListSelectImageView.setSelected(true);
        if (adapter.mOnItemClickListener != null) {
            // position was captured when the listener was built, and the item at that index in
            // mSearchTimeLineList is read three times, once for each value.
            adapter.mOnItemClickListener.OnItemClicked(((SearchTimeLineResponseModel.Search) adapter.mSearchTimeLineList.get(position)).getId(), ((SearchTimeLineResponseModel.Search) adapter.mSearchTimeLineList.get(position)).getFields().getVideoIdx(), ((SearchTimeLineResponseModel.Search) adapter.mSearchTimeLineList.get(position)).getFields().getName());
        }
    }
}
