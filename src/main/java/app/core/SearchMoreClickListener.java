/*
 * Click handler for one search result's more action; it passes that result's id and its list
 * position to the adapter's more-click listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchContentResultAdapter;

public class SearchMoreClickListener implements View.OnClickListener {

    public final SearchContentResultAdapter adapter;
    public final int position;


    public SearchMoreClickListener(SearchContentResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // The item is looked up at click time by the stored position. The entry must be a
        // SearchTimeLinesResponseModel.Search and the position still within the list, or the cast
        // or get throws.
        adapter.mOnMoreClickedListener.onMorClicked(((SearchTimeLinesResponseModel.Search) adapter.mSearchContentModel.get(position)).getId(), position);
    }

}
