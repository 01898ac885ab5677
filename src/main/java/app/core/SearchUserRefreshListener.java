/*
 * Click handler that reloads the user search. With a presenter attached, it shows loading progress
 * and calls onEvent again with the fragment's keyword, current page, a fixed 20 and the sort
 * order.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.user.SearchUserFragment;

public class SearchUserRefreshListener implements View.OnClickListener {
    public final SearchUserFragment fragment;

    public SearchUserRefreshListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mPresenter != null) {
            fragment.showLoadingProgress();
            fragment.mPresenter.onEvent(fragment.mSearchKeyWord, fragment.mCurrentPage, 20, fragment.mSearchOrderType);
        }
    }
}
