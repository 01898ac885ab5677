/*
 * Click handler for one row of the search category list. Row 0 means no specific category, and the
 * other rows map to category list entries shifted by one.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchCategoryAdapter;

public class SearchCategoryClickListener3 implements View.OnClickListener {
    public final SearchCategoryAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // Row 0 sends -1 as the idx. Row n sends the idx of mCategoryList.get(n - 1); for example,
        // row 2 reads list entry 1, because row 0 is not in the list.
        int idx = -1;
        if (position > 0) {
            // position must not exceed the list size, or get throws.
            idx = ((SearchCategoryCountResponseModel.CategoryResult) adapter.mCategoryList.get(position-1)).getIdx();
        }

        if (adapter.mOnCategoryClickListener != null) {
            adapter.mOnCategoryClickListener.onCategoryClicked(1, idx);
        }
        // Selection is updated even without a listener, and a full refresh redraws every row so
        // the old highlight clears.
        adapter.mSelectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    public SearchCategoryClickListener3(SearchCategoryAdapter searchCategoryAdapter, int position) {
        adapter = searchCategoryAdapter;
        this.position = position;
    }
}
