/*
 * Marks one tag item as checked through the adapter's presenter, using the video index and row
 * position captured when the listener was built; the flag passed is always true, so a click never
 * unchecks.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTagAdapter;

/**
 * SearchTagAdapter의 태그항목클릭동작
 */
public class SearchTagItemClickListener implements View.OnClickListener
{
    public final SearchTagAdapter.TagHolder holder;
    public final long  itemId;
    public final int   position;

    public SearchTagItemClickListener(SearchTagAdapter.TagHolder tagHolder, long videoIdx, int position)
    {
        holder      = tagHolder;
        itemId      = videoIdx;
        this.position  = position;
    }

    @Override
    public void onClick(View v)
    {
        holder.adapter.mPresenter.setItemChecked(itemId, position, true);
    }
}
