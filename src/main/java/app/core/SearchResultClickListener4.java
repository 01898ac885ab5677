/*
 * Click listener that passes its captured keyword to the search result fragment's presenter as the
 * selected text.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

public class SearchResultClickListener4 implements View.OnClickListener {

    public final SearchResultFragment fragment;

    public final String keyword;

    public SearchResultClickListener4(final SearchResultFragment fragment, final String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onClick(final View v) {
        // The presenter field is read at click time, so clicks that arrive before it is set, or
        // after it is cleared, are dropped.
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.onTextSelected(this.keyword);
        }
    }
}
