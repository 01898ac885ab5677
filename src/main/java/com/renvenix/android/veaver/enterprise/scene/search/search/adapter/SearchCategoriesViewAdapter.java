/*
 * Drives the first-depth category strip, filled by the fragment from the category view response.
 * setCategoriesList and resetCategoriesList swap in a new list and move the selection back to row
 * 0. Each row click goes to a SearchCategoryClickListener2 built from this adapter and the row
 * position, which can reach the public selection and listener fields.
 */
package com.renvenix.android.veaver.enterprise.scene.search.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCategoriesBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.CategoryClickListener;
import app.core.SearchCategoryClickListener2;

/**
 * First depth categories of the search result screen. Row 0 is the "all" row, rows 1..n map to categoriesList at position - 1.
 */
public class SearchCategoriesViewAdapter extends RecyclerView.Adapter<SearchCategoriesViewAdapter.CategoryViewHolder> {
    /**
     * setCategoriesList keeps the list object it is given; resetCategoriesList swaps in a new
     * empty one.
     */
    public List<SearchCategoriesViewResponseModel.Categories> categoriesList = new ArrayList<>();
    public CategoryClickListener mOnCategoryClickListener;
    /**
     * Selected row; 0 is the "all" row, and the category at list index i sits in row i + 1.
     */
    public int mSelectedPosition = 0;
    private Context mContext;

    public SearchCategoriesViewAdapter(Context context, CategoryClickListener listener) {
        this.mContext = context;
        this.mOnCategoryClickListener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ItemCategoriesBinding binding;

        public CategoryViewHolder(ItemCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setCategoriesList(List<SearchCategoriesViewResponseModel.Categories> list) {
        // A new list always starts with "all" selected, even if the same category is still in it.
        mSelectedPosition = 0;
        categoriesList = list;
        notifyDataSetChanged();
    }

    public void resetCategoriesList() {
        mSelectedPosition = 0;
        categoriesList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ItemCategoriesBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemCount() {
        // Counts the "all" row too: no categories gives one row, five give six.
        return categoriesList.size() + 1;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        if (position == 0) {
            holder.binding.categoryNameTextView.setText(R.string.search_0009);
        } else {
            // Row 1 maps to list index 0, so every row after the first reads position - 1.
            holder.binding.categoryNameTextView.setText(categoriesList.get(position - 1).getName());
        }
        // Rebinding a recycled view always sets its selected state, so a stale highlight cannot
        // carry over to another row.
        holder.binding.categoryNameTextView.setSelected(position == mSelectedPosition);
        holder.binding.categoryNameTextView.setOnClickListener(new SearchCategoryClickListener2(this, position));
    }
}
