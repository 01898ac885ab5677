/*
 * Handles a tap on one sub-category row by reporting the chosen category to the adapter's
 * listener, then marking the row as selected and redrawing the list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.adapter.HomeSubCategoryAdapter;

public class CategoryClickListener3 implements View.OnClickListener {
    public final HomeSubCategoryAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // Position 0 is a leading row with no category of its own, so it reports -1. Position n
        // reads category list entry n-1; for example, row 3 reads entry 2.
        int idx = -1;
        if (this.position > 0) {
            idx = this.adapter.mCategoryList.get(this.position - 1).getIdx();
        }

        if (this.adapter.mOnCategoryClickListener != null) {
            this.adapter.mOnCategoryClickListener.onCategoryClicked(2, idx);
        }

        // The selection is stored even when no listener is set, so the highlight still moves.
        this.adapter.mSelectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
    }

    public CategoryClickListener3(HomeSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
