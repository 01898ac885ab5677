/*
 * Lists section search results by name and sends a tapped row down one of two paths. When
 * mOnItemClickListener is set, onBindViewHolder gives each row a listener built from the adapter,
 * holder and position. Otherwise the listener gets the adapter, the row's item and its position.
 * getTimelineAllowResultCode takes a result code with a position and either shows a toast or
 * starts the player for that row. Results build up through addList until clear empties them.
 */
package com.renvenix.android.veaver.enterprise.scene.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemSearchSectionContentBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchSectionResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.ItemClickListener2;
import app.core.ItemUpdateView;
import app.core.SearchSectionItemClickListener;
import app.core.SearchSectionItemClickListener2;
import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils2;

/**
 * Section search results. With an item click listener set, a click selects the row for it; otherwise
 * the presenter checks the timeline and the player opens.
 */
public class SearchSectionResultAdapter extends RecyclerView.Adapter<SearchSectionResultAdapter.SearchSectionViewHolder> {
    /**
     * Grows only through addList and empties only through clear. The positions passed to
     * getTimelineAllowResultCode index into this list.
     */
    public List<SearchSectionResponseModel.Search> mSearchSectionList = new ArrayList<>();
    public ItemUpdateView mPresenter;
    public ItemClickListener2 mOnItemClickListener;
    private Context mContext;

    public SearchSectionResultAdapter(Context context, ItemUpdateView presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
    }

    public class SearchSectionViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchSectionContentBinding binding;

        public SearchSectionViewHolder(ItemSearchSectionContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The choice between the two click paths is made in onBindViewHolder, so rows already bound
     * keep their old listener until they are bound again.
     */
    public void setOnItemClickListener(ItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    public void addList(List<SearchSectionResponseModel.Search> list) {
        // Appends, so each new page follows the rows already loaded. An empty page adds nothing
        // but still triggers a full rebind.
        mSearchSectionList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place; the list object itself stays the same.
     */
    public void clear() {
        mSearchSectionList.clear();
        notifyDataSetChanged();
    }

    @Override
    public SearchSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchSectionViewHolder(ItemSearchSectionContentBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemCount() {
        return mSearchSectionList.size();
    }

    @Override
    public void onBindViewHolder(SearchSectionViewHolder holder, int position) {
        // Each bind starts the row unselected, which clears any selection a recycled holder still
        // shows.
        holder.binding.searchSectionSelectImageView.setSelected(false);
        holder.binding.searchSectionNameTextView.setText(mSearchSectionList.get(position).getFields().getName());
        // Checked on every bind, so setting or clearing the listener affects the rows bound after
        // that.
        if (mOnItemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(new SearchSectionItemClickListener2(this, holder, position));
        } else {
            holder.binding.getRoot().setOnClickListener(new SearchSectionItemClickListener(this, mSearchSectionList.get(position), position));
        }
    }

    /**
     * Code 4001 and code 2001 each show their own toast, 0 opens the player, and any other code
     * does nothing. position must still be valid in mSearchSectionList when code 0 arrives, or
     * get(position) throws.
     */
    public void getTimelineAllowResultCode(int resultCode, int position) {
        if (resultCode == 4001) {
            ViewUtils2.showToast(mContext.getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing player in the task
            // instead of stacking another player on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Sends the section's timeline index from its fields as the first extra. The receiving
            // activity must read the same two keys.
            intent.putExtra(StringDecoder3.decode(""), mSearchSectionList.get(position).getFields().getTimelineIdx());
            intent.putExtra(StringDecoder2.decodeString(""), mSearchSectionList.get(position).getFields().getVideoIdx());
            mContext.startActivity(intent);
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(mContext.getString(R.string.common_0013));
        }
    }
}
