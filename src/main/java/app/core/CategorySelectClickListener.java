/*
 * Click handler bound to one row of the home category adapter. It reports the chosen category and
 * its timeline count to the adapter's listeners. It then marks this row as selected and redraws
 * the list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.adapter.HomeCategoryAdapter;

public class CategorySelectClickListener implements View.OnClickListener {
    public final HomeCategoryAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        // Position 0 maps to no category and reports -1. Any other position p reads mCategoryList
        // entry p-1, so position 3 uses list index 2.
        int categoryIndex = -1;

        if (position > 0) {
            categoryIndex = adapter.mCategoryList.get(position - 1).getIdx();
            if (adapter.mOnCategoryCount != null) {
                adapter.mOnCategoryCount.setCategoryCount((int) adapter.mCategoryList.get(position - 1).getTimelineCount());
            }
        }

        if (adapter.mOnCategoryClickListener != null) {
            adapter.mOnCategoryClickListener.onCategoryClicked(1,
                    categoryIndex);
        }

        // 選択されたリストの位置を保持
        adapter.mSelectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    public CategorySelectClickListener(HomeCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
