/*
 * Handles a tap on one search stack result row. It marks the row's select icon as selected and
 * reports the item's timeline id, video id and begin value to the adapter's item click listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchStackResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchStackResultAdapter;

public class SearchStackClickListener4 implements View.OnClickListener {

    public final SearchStackResultAdapter adapter;
    public final SearchStackResultAdapter.SearchStackViewHolder holder;
    public final int position;

    public SearchStackClickListener4(SearchStackResultAdapter adapter,
                                     SearchStackResultAdapter.SearchStackViewHolder holder,
                                     int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The selected state is set even when no item listener is registered.
        holder.binding.searchBoardSelectImageView.setSelected(true);


        // The position fixed when this listener was created must still index the same entry in
        // mSearchStackList. That entry is cast to SearchStackResponseModel.Search, and the third
        // argument is always an empty string.
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.OnItemClicked(((SearchStackResponseModel.Search) adapter.mSearchStackList.get(position)).getFields().getTimelineIdx(),
                    ((SearchStackResponseModel.Search) adapter.mSearchStackList.get(position)).getFields().getVideoIdx(),
                    "",
                    ((SearchStackResponseModel.Search) adapter.mSearchStackList.get(position)).getFields().getBegin());
        }
    }
}
