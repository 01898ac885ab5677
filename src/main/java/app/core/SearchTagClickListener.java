/*
 * On click, asks the search tag fragment to search one level deeper on the tag this row was bound
 * with. The fragment is reached through the holder's adapter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTagListAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.tag.SearchTagFragment;

public class SearchTagClickListener implements View.OnClickListener {

    public final String tag;
    public final SearchTagListAdapter.TagHolder holder;

    /**
     * Create a new instance of {@link  SearchTagClickListener}.
     */
    public SearchTagClickListener(SearchTagListAdapter.TagHolder holder, String tagNm) {
        // The adapter's mFragment is cast to SearchTagFragment at click time, so the adapter must
        // be owned by one.
        this.holder = holder;
        this.tag = tagNm;
    }

    @Override
    public void onClick(final View v) {

        ( (SearchTagFragment) holder.adapter.mFragment ).moveSearchTag2Depth(tag);
    }
}
