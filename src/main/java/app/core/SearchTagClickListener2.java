/*
 * Marks a search tag row as selected and reports that tag's id and video index to the adapter's
 * item click listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTagAdapter;

public class SearchTagClickListener2 implements View.OnClickListener {
    public final SearchTagAdapter.TagHolder holder;
    /**
     * Fixed at bind time and used on click to index the adapter's current search results.
     */
    public final int position;

    public SearchTagClickListener2(final SearchTagAdapter.TagHolder holder, final int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        holder.binding.searchSectionSelectImageView.setSelected(true);
        // The row is marked selected even when no item listener is set; only the callback is
        // skipped.
        if (holder.adapter.mOnItemClickListener != null) {
            holder.adapter.mOnItemClickListener.OnItemClicked(
                    holder.adapter.mSearchTagResponseModel.getData().getSearch().get(position).getId(),
                    holder.adapter.mSearchTagResponseModel.getData().getSearch().get(position).getFields().getVideoIdx(),
                    ""
            );
        }
    }
}
