/*
 * Click handler that passes the keyword captured at construction to the search fragment
 * presenter's requestShortUrl.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class SearchKeywordClickListener implements View.OnClickListener {
    public final V2SearchFragment fragment;
    public final String keyword;

    public SearchKeywordClickListener(V2SearchFragment fragment2, String keyword2) {
        this.fragment = fragment2;
        this.keyword = keyword2;
    }

    @Override
    public void onClick(View view) {
        // The click is ignored while the fragment has no presenter.
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.requestShortUrl(this.keyword);
        }
    }
}
