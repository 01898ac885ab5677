/*
 * Click handler that shows the fragment's loading progress and asks its presenter to update the
 * selection with a keyword, category and page fixed at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;

public class SearchStackClickListener5 implements View.OnClickListener {

    public final SearchStackFragment fragment;
    public final String keyword;
    public final String category;
    public final int page;


    public SearchStackClickListener5(SearchStackFragment fragment, String keyword, String category, int page) {
        this.fragment = fragment;
        this.keyword = keyword;
        this.category = category;
        this.page = page;
    }


    @Override
    public void onClick(View view) {
        if (fragment.mPresenter != null) {
            // Progress is shown only when a presenter exists, and before the request starts; with
            // a null presenter nothing happens at all.
            fragment.showLoadingProgress();
            fragment.mPresenter.updateSelection(keyword, category, page);
        }
    }

}
