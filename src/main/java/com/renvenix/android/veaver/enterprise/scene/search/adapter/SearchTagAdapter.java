/*
 * Shows the contents found for one tag, keeping the first response model and merging later pages
 * into it. getItemCount returns 0 until a model with data and a search list is present.
 * onBindViewHolder names each row and picks a click listener built from the holder and position,
 * adding the item id when no item click listener is set. getTimelineAllowResultCode turns a result
 * code into a toast or into opening the player with the row's id and video index.
 */
package com.renvenix.android.veaver.enterprise.scene.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemSearchTagContentBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchTagResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import app.core.ContentPresenter2;
import app.core.ItemClickListener2;
import app.core.SearchTagClickListener2;
import app.core.SearchTagItemClickListener;
import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils2;

/**
 * Contents found for one tag. Pages are appended to mSearchTagResponseModel.
 */
public class SearchTagAdapter extends RecyclerView.Adapter<SearchTagAdapter.TagHolder> {
    /**
     * Null until the first addResponse and again after clear. Later pages are merged into this
     * first model's search list.
     */
    public SearchTagResponseModel mSearchTagResponseModel;
    public ContentPresenter2 mPresenter;
    public ItemClickListener2 mOnItemClickListener;
    private Context mContext;

    public SearchTagAdapter(Context context, ContentPresenter2 presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
    }

    public class TagHolder extends RecyclerView.ViewHolder {
        public ItemSearchTagContentBinding binding;
        /**
         * Set to this adapter in onCreateViewHolder. Both click listeners are built from the
         * holder, not from the adapter.
         */
        public SearchTagAdapter adapter;

        public TagHolder(ItemSearchTagContentBinding binding, SearchTagAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
        }
    }

    public void setOnItemClickListener(ItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The first model is stored as given. Each later page's items are appended to the first
     * model's own list, so that model changes from then on. A later page must carry data and a
     * search list, because they are read without null checks.
     */
    public void addResponse(SearchTagResponseModel model) {
        if (mSearchTagResponseModel == null) {
            mSearchTagResponseModel = model;
        } else {
            // If the first model has no search list, addAll has nothing to append to and throws.
            mSearchTagResponseModel.getData().getSearch().addAll(model.getData().getSearch());
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // Drops the whole model, so the next addResponse stores its model again instead of
        // merging.
        mSearchTagResponseModel = null;
        notifyDataSetChanged();
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder(ItemSearchTagContentBinding.inflate(LayoutInflater.from(mContext), parent, false), this);
    }

    @Override
    public int getItemCount() {
        // Each level is checked in turn, so a missing model, data or search list all count as zero
        // rows. onBindViewHolder relies on this and skips the checks.
        if (mSearchTagResponseModel == null || mSearchTagResponseModel.getData() == null || mSearchTagResponseModel.getData().getSearch() == null) {
            return 0;
        }
        return mSearchTagResponseModel.getData().getSearch().size();
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        // Every bind starts the row unselected, which clears the state left by a recycled holder.
        holder.binding.searchSectionSelectImageView.setSelected(false);
        holder.binding.searchTagNameTextView.setText(mSearchTagResponseModel.getData().getSearch().get(position).getFields().getName());
        if (mOnItemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(new SearchTagClickListener2(holder, position));
        } else {
            // This path passes the item's id along with the holder and position.
            holder.binding.getRoot().setOnClickListener(new SearchTagItemClickListener(holder, mSearchTagResponseModel.getData().getSearch().get(position).getId(), position));
        }
    }

    /**
     * Code 4001 and code 2001 show different toasts, 0 opens the player, and any other code does
     * nothing.
     */
    public void getTimelineAllowResultCode(int resultCode, int position) {
        if (resultCode == 4001) {
            ViewUtils2.showToast(mContext.getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            // Taken from the merged list, so the position counts across all pages loaded since the
            // last clear.
            SearchTagResponseModel.Search search = mSearchTagResponseModel.getData().getSearch().get(position);
            Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Unlike the section and board adapters, this sends the item's id as the first extra,
            // not a timeline index from its fields.
            intent.putExtra(StringDecoder3.decode(""), search.getId());
            intent.putExtra(StringDecoder2.decodeString(""), search.getFields().getVideoIdx());
            mContext.startActivity(intent);
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(mContext.getString(R.string.common_0013));
        }
    }
}
