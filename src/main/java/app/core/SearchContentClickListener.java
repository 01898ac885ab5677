/*
 * Handles a click on a search result row in one of two ways, depending on the adapter's
 * know-selection mode. It either builds a link for the row and toggles its selection, or notifies
 * the presenter of the chosen item.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchContentResultAdapter;

public class SearchContentClickListener implements View.OnClickListener {
    public final SearchContentResultAdapter adapter;
    public final int position;

    public SearchContentClickListener(SearchContentResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mKnowSelectedMode) {
            // The link format receives the row's video idx and then its id. The position captured
            // at bind time must still be a valid index into mSearchContentModel.
            adapter.mKnowLink = String.format(TextComposer.getKnowLinkFormat(), adapter.mSearchContentModel.get(position).getFields().getVideoIdx(), adapter.mSearchContentModel.get(position).getId());
            adapter.selectChange(position);
        } else {
            // Outside selection mode, the presenter receives the row's id together with the same
            // position.
            adapter.mPresenter.onItemChanged(adapter.mSearchContentModel.get(position).getId(), position);
            AppLog.debugTagged(ObjectMapperFactory.decodeXor(""), DoubleBackExitHelper.decodeXor(""));
        }
    }
}
