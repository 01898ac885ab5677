/*
 * Click handler for one row of SearchSectionResultAdapter, holding the row's view holder and a
 * position given at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSectionResultAdapter;

public class SearchSectionItemClickListener2 implements View.OnClickListener {
    public final SearchSectionResultAdapter adapter;
    public final SearchSectionResultAdapter.SearchSectionViewHolder holder;
    public final int position;

    public SearchSectionItemClickListener2(SearchSectionResultAdapter adapter, SearchSectionResultAdapter.SearchSectionViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row's select image is marked selected even when no item listener is registered.
        holder.binding.searchSectionSelectImageView.setSelected(true);
        if (adapter.mOnItemClickListener != null) {
            // Four fields of the entry at the stored position are passed: timeline index, video
            // index, name and begin. The entry is looked up in the adapter's list at click time,
            // not at construction.
            adapter.mOnItemClickListener.OnItemClicked(adapter.mSearchSectionList.get(this.position).getFields().getTimelineIdx(), adapter.mSearchSectionList.get(this.position).getFields().getVideoIdx(), adapter.mSearchSectionList.get(this.position).getFields().getName(), adapter.mSearchSectionList.get(this.position).getFields().getBegin());
        }
    }
}
