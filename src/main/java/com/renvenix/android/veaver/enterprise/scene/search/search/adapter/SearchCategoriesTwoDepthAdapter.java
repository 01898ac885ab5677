/*
 * Drives the second-depth category strip. setCategoriesList and resetCategoriesList swap in a new
 * list and move the selection back to row 0; the fragment resets on each first-depth click and
 * sets the list when the matching response arrives. Each row click goes to a
 * CategoryClickListener2 built from this adapter and the row position, which can reach the public
 * selection and listener fields.
 */
package com.renvenix.android.veaver.enterprise.scene.search.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCategoriesTwoDepthBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewTwoDepthResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.CategoryClickListener;
import app.core.CategoryClickListener2;

/**
 * Second depth categories of the search result screen. Row 0 is the "all" row, rows 1..n map to categoriesList at position - 1.
 */
public class SearchCategoriesTwoDepthAdapter extends RecyclerView.Adapter<SearchCategoriesTwoDepthAdapter.CategoryViewHolder> {
    /**
     * setCategoriesList keeps the list object it is given rather than a copy of it.
     */
    public List<SearchCategoriesViewTwoDepthResponseModel.Categories> categoriesList = new ArrayList<>();
    public CategoryClickListener mOnCategoryClickListener;
    /**
     * Row 0 is the "all" row; the category at list index i sits in row i + 1.
     */
    public int mSelectedPosition = 0;
    private Context mContext;

    public SearchCategoriesTwoDepthAdapter(Context context, CategoryClickListener listener) {
        this.mContext = context;
        this.mOnCategoryClickListener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ItemCategoriesTwoDepthBinding binding;

        public CategoryViewHolder(ItemCategoriesTwoDepthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setCategoriesList(List<SearchCategoriesViewTwoDepthResponseModel.Categories> list) {
        mSelectedPosition = 0;
        // A null list would break getItemCount, so only non-null lists may be passed; the fragment
        // checks this before calling.
        categoriesList = list;
        notifyDataSetChanged();
    }

    public void resetCategoriesList() {
        mSelectedPosition = 0;
        // A new empty list rather than clearing the old one, so a list handed in earlier by a
        // caller is left untouched.
        categoriesList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ItemCategoriesTwoDepthBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemCount() {
        // One extra row for the "all" entry: an empty list still gives one row, and three
        // categories give four.
        return categoriesList.size() + 1;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        if (position == 0) {
            holder.binding.categoryNameTextView.setText(R.string.search_0009);
        } else {
            // Position is shifted by one to skip the "all" row; for example, row 3 shows
            // categoriesList.get(2).
            holder.binding.categoryNameTextView.setText(categoriesList.get(position - 1).getName());
        }
        // Set on every bind because views are recycled, so only the row at mSelectedPosition shows
        // as selected.
        holder.binding.categoryNameTextView.setSelected(position == mSelectedPosition);
        holder.binding.categoryNameTextView.setOnClickListener(new CategoryClickListener2(this, position));
    }
}
