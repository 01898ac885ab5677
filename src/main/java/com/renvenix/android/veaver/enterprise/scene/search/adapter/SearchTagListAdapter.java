/*
 * Shows tag strings in the category row layout. setTagList replaces them by copying, and each
 * row's click listener is built from its holder and its tag text. The fragment is held in a public
 * field, and each holder holds this adapter.
 */
package com.renvenix.android.veaver.enterprise.scene.search.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.databinding.ItemCategoriesBinding;

import java.util.ArrayList;
import java.util.List;

import app.core.SearchTagClickListener;

/**
 * Tags matching the keyword; a click opens the contents of that tag in mFragment.
 */
public class SearchTagListAdapter extends RecyclerView.Adapter<SearchTagListAdapter.TagHolder> {
    /**
     * Public and set only by the constructor.
     */
    public Fragment mFragment;
    private Context mContext;
    /**
     * Owned by this adapter, because setTagList copies items into it and never keeps the caller's
     * list.
     */
    private List<String> mTagList = new ArrayList<>();

    public SearchTagListAdapter(Context context, Fragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
    }

    public class TagHolder extends RecyclerView.ViewHolder {
        public ItemCategoriesBinding binding;
        public SearchTagListAdapter adapter;

        public TagHolder(ItemCategoriesBinding binding, SearchTagListAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
        }
    }

    public void setTagList(List<String> tagList) {
        // Clearing first replaces the tags rather than adding to them. A null tagList throws at
        // addAll after the list is already empty.
        mTagList.clear();
        mTagList.addAll(tagList);
        notifyDataSetChanged();
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder(ItemCategoriesBinding.inflate(LayoutInflater.from(mContext), parent, false), this);
    }

    @Override
    public int getItemCount() {
        return mTagList.size();
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        holder.binding.categoryNameTextView.setText(mTagList.get(position));
        // The tag text is captured when the row is bound. setTagList rebinds every row, so the
        // captured text stays current.
        holder.binding.getRoot().setOnClickListener(new SearchTagClickListener(holder, mTagList.get(position)));
    }
}
