/*
 * Click listener for one row of SearchSubCategoryAdapter. It reports the chosen category id and
 * marks the row as selected. Position 0 maps to -1, and position n maps to the idx of
 * mCategoryList entry n-1; for example, position 3 reports the idx of entry 2.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSubCategoryAdapter;

public class SearchCategoryClickListener implements View.OnClickListener {
    public final SearchSubCategoryAdapter adapter;
    public final int position;

    public SearchCategoryClickListener(SearchSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int selectedCategory = -1;
        if(position > 0){
            // 카테고리 필터링(첫번째 전체 선택시 -1 전달)
            selectedCategory = ((SearchCategoryCountResponseModel.CategoryResult) adapter.mCategoryList.get(position - 1)).getIdx();
        }
        // The category listener is optional, and the row selection still updates without it.
        if(adapter.mOnCategoryClickListener != null){
            // The first argument is the constant 2, and the second is the category id or -1.
            adapter.mOnCategoryClickListener.onCategoryClicked(2, selectedCategory);
        }
        // The position is stored before notifyDataSetChanged, so the rebind draws the new
        // selection.
        adapter.mSelectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
