/*
 * Shows a category list headed by a total row, with one row styled as selected. setCategoryList
 * replaces the data, stores the total and resets the selection to the total row. onBindViewHolder
 * shifts each later position back by one to read the list, styles the row at mSelectedPosition in
 * bold with an accent count colour, and attaches a click listener built from the adapter and the
 * row position. mSelectedPosition, mCategoryList and mOnCategoryClickListener are public, so code
 * outside the class can read or change them.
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
import app.core.SearchCategoryClickListener3;
import app.core.ViewUtils2;

/**
 * First depth categories of a search result. Row 0 is the "all" row, rows 1..n map to mCategoryList at position - 1.
 */
public class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.SearchCategoryViewHolder> {
    /**
     * Replaced by setCategoryList with the caller's own list object, not a copy, so later changes
     * the caller makes to that list appear here at the next rebind.
     */
    public List<SearchCategoryCountResponseModel.CategoryResult> mCategoryList = new ArrayList<>();
    private Context mContext;
    public CategoryClickListener mOnCategoryClickListener;
    /**
     * Shown only on row 0; it is set only through setCategoryList and is never summed from the
     * per-category counts.
     */
    private long mTotalCount = 0;

    public SearchCategoryAdapter(Context context, CategoryClickListener listener) {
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
        return new SearchCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The extra row is the total row, so an empty list still gives a count of 1 and three
        // categories give 4.
        return mCategoryList.size() + 1;
    }

    /**
     * Holds an adapter position, not a list index: 0 is the total row, and 2 means
     * mCategoryList.get(1). A change made here shows only after the rows are rebound.
     */
    public int mSelectedPosition = 0;

    public void setCategoryList(List<SearchCategoryCountResponseModel.CategoryResult> categoryList, long totalCount){
        // Resetting before notifyDataSetChanged keeps the highlight from pointing past the end of
        // a shorter new list.
        mSelectedPosition = 0;
        // A null list would make getItemCount throw, so pass an empty list when there are no
        // categories.
        mCategoryList = categoryList;
        mTotalCount = totalCount;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SearchCategoryViewHolder holder, final int position) {
        if (position == 0) {
            holder.binding.categoryNameTextView.setText(R.string.search_0009);
            // Appending "" turns whatever formatCount returns into a String for setText.
            holder.binding.categoryResultCountTextView.setText(ViewUtils2.formatCount(mTotalCount) + "");
        } else {
            // Position 1 reads index 0, and each later position reads one index lower.
            holder.binding.categoryNameTextView.setText(mCategoryList.get(position - 1).getName());
            holder.binding.categoryResultCountTextView.setText(ViewUtils2.formatCount(mCategoryList.get(position - 1).getCount()) + "");
        }

        holder.binding.categoryNameTextView.setSelected(position == mSelectedPosition);

        // Both branches set the typeface and both text colours, because a recycled holder keeps
        // the styling of the row it last showed.
        if (position == mSelectedPosition) {
            holder.binding.categoryNameTextView.setTypeface(null, Typeface.BOLD);
            holder.binding.categoryResultCountTextView.setTypeface(null, Typeface.BOLD);
            holder.binding.categoryNameTextView.setTextColor(mContext.getResources().getColor(R.color.common_1f1f1f));
            // Only the main app type uses the main colour for the selected count; every other app
            // type uses the yellow one.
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

        // The listener keeps the position from bind time. Every data change in this class calls
        // notifyDataSetChanged, which rebinds the rows and renews that value.
        holder.binding.categoryNameTextView.setOnClickListener(new SearchCategoryClickListener3(this, position));
    }
}
