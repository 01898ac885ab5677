/*
 * Click listener for one cell in the search category strip. It turns the cell position into a
 * category id, tells the adapter's listener, then records the position as selected and redraws the
 * list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchCategoriesViewAdapter;

/**
 * Category Item Click Listener.
 *
 */
public class SearchCategoryClickListener2 implements View.OnClickListener {
    public final SearchCategoriesViewAdapter adapter;
    public final int position;

    public SearchCategoryClickListener2(SearchCategoriesViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position 0 selects all categories
        int categoryId = -1;
        if (position > 0) {
            // Cells are shifted one place by the leading all-categories cell: position 3 reads
            // categoriesList index 2.
            SearchCategoriesViewResponseModel.Categories category = (SearchCategoriesViewResponseModel.Categories) adapter.categoriesList.get(position - 1);
            categoryId = category.getIdx();
        }

        if (null != adapter.mOnCategoryClickListener) {
            // The first argument is always 1; only the category id depends on which cell was
            // tapped.
            adapter.mOnCategoryClickListener.onCategoryClicked(1, categoryId);
        }

        // The selection is updated after the listener call, and notifyDataSetChanged rebinds every
        // row so the new selection is redrawn.
        adapter.mSelectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
