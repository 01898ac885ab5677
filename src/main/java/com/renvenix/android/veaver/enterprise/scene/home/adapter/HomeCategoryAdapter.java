/*
 * Feeds a RecyclerView of category tabs in which row 0 is a synthetic "all" entry and row n shows
 * mCategoryList entry n-1, so the row count is the list size plus one. setCategoryList replaces
 * the data and resets the selection to row 0. setSelectPosition takes a zero-based list index and
 * stores it shifted by one to match row numbering. onBindViewHolder draws the selected row bold
 * with an accent count color that depends on app type, and gives each row a
 * CategorySelectClickListener built from this adapter and the row position.
 */
package com.renvenix.android.veaver.enterprise.scene.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemCategoriesBinding;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;

import java.util.ArrayList;
import java.util.List;

import app.core.CategoryClickListener;
import app.core.CategoryCountView;
import app.core.CategorySelectClickListener;
import app.core.ViewUtils2;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryViewHolder> {

    /**
     * Holds the categories without the "all" row, so a row index equals the list index plus one.
     */
    public List<ViewCategory> mCategoryList = new ArrayList<>();
    /**
     * Count shown on row 0; only setCategoryList writes it.
     */
    private long mTotalCount = 0;
    /**
     * A row index rather than a list index; 0 means the "all" row.
     */
    public int mSelectedPosition = 0;
    private Context mContext;
    public CategoryClickListener mOnCategoryClickListener;

    public CategoryCountView mOnCategoryCount;

    public HomeCategoryAdapter(Context context, CategoryClickListener onCategoryClickListener, CategoryCountView onCategoryCount) {
        mContext = context;
        mOnCategoryClickListener = onCategoryClickListener;
        mOnCategoryCount = onCategoryCount;
    }

    @Override
    public HomeCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCategoriesBinding binding = ItemCategoriesBinding.inflate( LayoutInflater.from(mContext), parent, false);
        // Hands this adapter to the item layout as its homeCategoryItem variable.
        binding.setHomeCategoryItem(this);

        return new HomeCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HomeCategoryViewHolder holder, int position) {

        // Position 0 is the "all" entry showing the total count
        if (position == 0) {

            holder.binding.categoryNameTextView.setText(R.string.search_0009);
            holder.binding.categoryResultCountTextView
                    .setText(new StringBuilder().insert(0, "").append(ViewUtils2.formatCount(mTotalCount)).toString());

        } else {

            // Offset by one because row 0 has no list entry; for example, row 3 shows
            // mCategoryList.get(2).
            holder.binding.categoryNameTextView.setText(mCategoryList.get(position - 1).getName());
            holder.binding.categoryResultCountTextView
                    .setText(new StringBuilder().insert(0, "").append(ViewUtils2.formatCount(mCategoryList.get(position - 1).getTimelineCount())).toString());
        }

        // Selection is recomputed on every bind, so each row must be rebound after
        // mSelectedPosition changes; both setters call notifyDataSetChanged for this.
        holder.binding.categoryNameTextView.setSelected(position == mSelectedPosition);

        // Each branch sets the typeface and colors of both text views, so a recycled holder loses
        // the styling of the row it showed before.
        if (position == mSelectedPosition) {

            holder.binding.categoryNameTextView.setTypeface(null, Typeface.BOLD);
            holder.binding.categoryResultCountTextView.setTypeface(null, Typeface.BOLD);
            holder.binding.categoryNameTextView.setTextColor(mContext.getResources().getColor(R.color.common_1f1f1f));

            // Only the count color depends on app type: APP_TYPE_MAIN gets common_main, and any
            // other type gets common_sub_yellow.
            if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_MAIN)) {

                holder.binding.categoryResultCountTextView.setTextColor(mContext.getResources().getColor(R.color.common_sub_yellow));
                
            } else {
                holder.binding.categoryResultCountTextView.setTextColor(mContext.getResources().getColor(R.color.common_main));
            }

        } else {

            holder.binding.categoryNameTextView.setTypeface(null, Typeface.NORMAL);
            holder.binding.categoryResultCountTextView.setTypeface(null, Typeface.NORMAL);
            holder.binding.categoryNameTextView.setTextColor(mContext.getResources().getColor(R.color.common_7f7f7f));
            holder.binding.categoryResultCountTextView.setTextColor(mContext.getResources().getColor(R.color.common_7f7f7f));
        }

        // The listener captures the bound position; each rebind replaces it, so the position stays
        // current after notifyDataSetChanged.
        holder.itemView.setOnClickListener(new CategorySelectClickListener(this, position));
    }


    public void setCategoryList(List<ViewCategory> categoryList, long timelineCount) {
        // Resets the highlight to the "all" row, because an old index may not exist in the new
        // list.
        mSelectedPosition = 0;
        mCategoryList.clear();
        // Entries are copied into the adapter's own list, so later changes to categoryList do not
        // reach the adapter.
        mCategoryList.addAll(categoryList);
        mTotalCount = timelineCount;
        notifyDataSetChanged();
    }

    /**
     * Linear search for the first category whose getIdx equals selectedIdx. Returns that
     * category's timeline count cast from long to int, or 0 when nothing matches or the list is
     * empty.
     */
    public int getTabTotalCount(int selectedIdx) {

        int position = 0;

        for (int nCount = 0; nCount < mCategoryList.size(); nCount++) {

            if (mCategoryList.get(nCount).getIdx() == selectedIdx) {

                position = (int) mCategoryList.get(nCount).getTimelineCount();
                break;
            }
        }

        return position;
    }

    public class HomeCategoryViewHolder extends RecyclerView.ViewHolder {

        public ItemCategoriesBinding binding;

        public HomeCategoryViewHolder(ItemCategoriesBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Three categories give four rows: "all" plus one row per category.
        return mCategoryList.size() + 1;
    }
    
    public void setSelectPosition(int position) {
        // The argument is a list index. Passing 2 highlights row 3, the third category; passing -1
        // highlights the "all" row.
        mSelectedPosition = position + 1;
        notifyDataSetChanged();
    }
}
