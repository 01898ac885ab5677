/*
 * Feeds a RecyclerView of search categories and their result counts. Row 0 is an extra leading row
 * labelled search_0009 that shows the total count, and rows 1 to n show the categories.
 * setCategoryList replaces the data and resets the selection to row 0. onBindViewHolder draws the
 * selected row bold with highlight colours and every other row plain grey. Each name view gets a
 * SearchCategoryClickListener built from this adapter and the row's position.
 */
package com.renvenix.android.veaver.enterprise.scene.search.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemCategoriesBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.CategoryClickListener;
import app.core.SearchCategoryClickListener;
import app.core.ViewUtils2;

public class SearchSubCategoryAdapter extends RecyclerView.Adapter<SearchSubCategoryAdapter.SearchCategoryViewHolder> {
    /**
     * Holds only the real categories, not the leading total row, so adapter position p maps to
     * list index p - 1.
     */
    public List<SearchCategoryCountResponseModel.CategoryResult> mCategoryList = new ArrayList<>();
    private Context mContext;
    public CategoryClickListener mOnCategoryClickListener;
    /**
     * Count shown on row 0. It is set together with the list in setCategoryList.
     */
    private long mTotalCount = 0;

    public SearchSubCategoryAdapter(Context context, CategoryClickListener listener) {
        this.mContext = context;
        this.mOnCategoryClickListener = listener;
    }

    public class SearchCategoryViewHolder extends RecyclerView.ViewHolder {
        public ItemCategoriesBinding binding;

        public SearchCategoryViewHolder(ItemCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SearchCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoriesBinding binding = ItemCategoriesBinding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.setSubCategoryItem(this);
        return new SearchCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The extra row is the total, so an empty list still yields one row. For example, 3
        // categories give 4 rows, and row 2 shows mCategoryList.get(1).
        return mCategoryList.size() + 1;
    }

    /**
     * This is an adapter position, not a list index, and 0 means the total row. It is public, so
     * outside code can change it; this adapter only resets it in setCategoryList.
     */
    public int mSelectedPosition = 0;

    public void setCategoryList(List<SearchCategoryCountResponseModel.CategoryResult> categoryList, long totalCount){
        mSelectedPosition = 0;
        mCategoryList = categoryList;
        mTotalCount = totalCount;
        // Every row is rebound, because both the rows and the highlighted position may have
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchCategoryViewHolder holder, final int position) {
        if (position == 0) {
            holder.binding.categoryNameTextView.setText(R.string.search_0009);
            holder.binding.categoryResultCountTextView.setText(ViewUtils2.formatCount(mTotalCount) + "");
        } else {
            holder.binding.categoryNameTextView.setText(mCategoryList.get(position - 1).getName());
            holder.binding.categoryResultCountTextView.setText(ViewUtils2.formatCount(mCategoryList.get(position - 1).getCount()) + "");
        }

        holder.binding.categoryNameTextView.setSelected(position == mSelectedPosition);

        // Both branches set typeface and colours explicitly because holders are recycled. Without
        // that, a row reused from the selected position would keep its bold highlight style.
        if (position == mSelectedPosition) {
            holder.binding.categoryNameTextView.setTypeface(null, Typeface.BOLD);
            holder.binding.categoryResultCountTextView.setTypeface(null, Typeface.BOLD);
            holder.binding.categoryNameTextView.setTextColor(mContext.getResources().getColor(R.color.common_1f1f1f));
            // The selected count colour depends on the app type: the main app uses common_main,
            // and any other type uses common_sub_yellow.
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

        // A new listener is attached on every bind, so the captured position always matches the
        // row now shown in this holder.
        holder.binding.categoryNameTextView.setOnClickListener(new SearchCategoryClickListener(this, position));
    }
}
