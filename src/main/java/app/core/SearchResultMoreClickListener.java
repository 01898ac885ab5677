/*
 * On click, finds the V2SearchFragment that hosts the search view and records the clicked result's
 * video index and user key in it. It then asks that fragment's presenter to request timeline
 * permission for the result's id, video index and name.
 */
package app.core;

import android.support.v4.app.Fragment;
import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTimeLineResultAdapter;

public class SearchResultMoreClickListener implements View.OnClickListener {
    public final SearchTimeLineResultAdapter adapter;
    public final SearchTimeLineResponseModel.Search searchResult;

    public SearchResultMoreClickListener(SearchTimeLineResultAdapter adapter, SearchTimeLineResponseModel.Search searchResult) {
        this.adapter = adapter;
        this.searchResult = searchResult;
    }

    @Override
    public void onClick(View v) {
        // The holder's view must be a Fragment whose parent is a V2SearchFragment. Otherwise a
        // cast throws ClassCastException, and a missing parent fails with a NullPointerException
        // on the next line.
        V2SearchFragment fragment = (V2SearchFragment) ((Fragment) SearchTimeLineHolder.getView(adapter.mPresenter)).getParentFragment();
        fragment.mCurrentVideoIdx = searchResult.getFields().getVideoIdx();
        fragment.mCurrentUserKey = searchResult.getFields().getUserKey();
        fragment.mPresenter.requestTimelineAllow(searchResult.getId(), searchResult.getFields().getVideoIdx(), searchResult.getFields().getName());
    }
}
