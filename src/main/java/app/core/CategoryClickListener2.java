/*
 * Handles a click on one row of the two-depth category list. It maps the row position to a
 * category index and reports it to the adapter's category listener with the constant 2. It then
 * records the row as selected and redraws the list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewTwoDepthResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchCategoriesTwoDepthAdapter;

public class CategoryClickListener2 implements View.OnClickListener {
    public final SearchCategoriesTwoDepthAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // Position 0 is the "all" entry, which has no category index
        int idx = -1;
        if (this.position > 0) {
            // Rows after the first are shifted by one against categoriesList, so position 3 reads
            // element 2.
            idx = ((SearchCategoriesViewTwoDepthResponseModel.Categories) this.adapter.categoriesList.get(this.position - 1)).getIdx();
        }
        if (this.adapter.mOnCategoryClickListener != null) {
            this.adapter.mOnCategoryClickListener.onCategoryClicked(2, idx);
        }
        this.adapter.mSelectedPosition = this.position;
        // notifyDataSetChanged rebinds every row, so the previously selected row and the new one
        // both redraw against mSelectedPosition; the position has to be set before this call for
        // that to work.
        this.adapter.notifyDataSetChanged();
    }

    public CategoryClickListener2(SearchCategoriesTwoDepthAdapter searchCategoriesTwoDepthAdapter, int i) {
        this.adapter = searchCategoriesTwoDepthAdapter;
        this.position = i;
    }
}
