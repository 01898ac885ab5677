/*
 * Click handler for one row of the content search results. It builds a link string from that row's
 * video index and id, stores it on the adapter and on the hosting SearchActivity, and then marks
 * the row selected.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchContentResultAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

public class SearchResultItemClickListener implements View.OnClickListener {
    public final SearchContentResultAdapter adapter;
    public final int position;

    public SearchResultItemClickListener(SearchContentResultAdapter searchContentResultAdapter, int i) {
        this.adapter = searchContentResultAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The format receives the video index first and the entry id second. The cast on the next
        // line requires the adapter's context to be a SearchActivity.
        this.adapter.mKnowLink = String.format(TextComposer.getKnowLinkFormat(), Long.valueOf(((SearchTimeLinesResponseModel.Search) this.adapter.mSearchContentModel.get(this.position)).getFields().getVideoIdx()), Long.valueOf(((SearchTimeLinesResponseModel.Search) this.adapter.mSearchContentModel.get(this.position)).getId()));
        ((SearchActivity) this.adapter.mContext).setKnowLink(this.adapter.mKnowLink);
        this.adapter.selectChange(this.position);
    }
}
