/*
 * On click, shows the fragment's progress indicator and asks its presenter to search with the
 * query, category, page number, page size and sort order captured when the listener was created.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.timeline.SearchTimeLineFragment;

public class SearchPageClickListener implements View.OnClickListener {

    public final SearchTimeLineFragment fragment;
    public final String query;
    public final int category;
    public final int pageNumber;
    public final int pageSize;
    public final String sortOrder;

    public SearchPageClickListener(SearchTimeLineFragment fragment, String query, int category, int pageNumber, int pageSize, String sortOrder) {
        this.fragment = fragment;
        this.query = query;
        this.category = category;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.sortOrder = sortOrder;
    }

    @Override
    public void onClick(View view) {
        // Without a presenter nothing happens, and the progress indicator is not shown either.
        if (this.fragment.mPresenter != null) {
            this.fragment.showLoadingProgress();
            this.fragment.mPresenter.search(query, category, pageNumber, pageSize, sortOrder);
        }
    }
}
