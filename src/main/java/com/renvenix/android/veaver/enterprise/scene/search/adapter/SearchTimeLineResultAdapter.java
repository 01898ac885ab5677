/*
 * Lists timeline search results by title and sends a tapped row down one of two paths. When
 * mOnItemClickListener is set, the row's listener gets the adapter, holder and position. Otherwise
 * the row and its more button get listeners built from the adapter and the row's item, with the
 * row listener also taking the position. getTimelineAllowResultCode maps a result code to a toast
 * or to starting the player with the row's id and video index. addList appends pages and clear
 * empties them.
 */
package com.renvenix.android.veaver.enterprise.scene.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCommonKnowledgeList2Binding;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.ItemClickListener2;
import app.core.SearchResultClickListener;
import app.core.SearchResultMoreClickListener;
import app.core.SearchTimeLineClickListener;
import app.core.SearchTimeLineHolder;
import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils2;

/**
 * Timeline search results. With an item click listener set, a click selects the row for it; otherwise
 * the presenter checks the timeline and the player opens.
 */
public class SearchTimeLineResultAdapter extends RecyclerView.Adapter<SearchTimeLineResultAdapter.SearchTimeLineViewHolder> {
    /**
     * Grows through addList and empties through clear. The positions passed to
     * getTimelineAllowResultCode are indexes into this list.
     */
    public List<SearchTimeLineResponseModel.Search> mSearchTimeLineList = new ArrayList<>();
    /**
     * Stored and public. This class does not call it.
     */
    public SearchTimeLineHolder mPresenter;
    public ItemClickListener2 mOnItemClickListener;
    private Context mContext;

    public SearchTimeLineResultAdapter(Context context, SearchTimeLineHolder presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
    }

    public class SearchTimeLineViewHolder extends RecyclerView.ViewHolder {
        public ItemCommonKnowledgeList2Binding binding;

        public SearchTimeLineViewHolder(ItemCommonKnowledgeList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Applies to rows bound afterwards, because onBindViewHolder chooses the listeners on each
     * bind.
     */
    public void setOnItemClickListener(ItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    public void addList(List<SearchTimeLineResponseModel.Search> list) {
        // Appends each page after the existing rows, so a new search should call clear before its
        // first addList.
        mSearchTimeLineList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mSearchTimeLineList.clear();
        notifyDataSetChanged();
    }

    @Override
    public SearchTimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchTimeLineViewHolder(ItemCommonKnowledgeList2Binding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemCount() {
        return mSearchTimeLineList.size();
    }

    @Override
    public void onBindViewHolder(SearchTimeLineViewHolder holder, int position) {
        // Resets the select image on every bind, so a recycled holder drops the selection of its
        // previous row.
        holder.binding.itemCommonListSelectImageView.setSelected(false);
        holder.binding.itemCommonListTitleTextView.setText(mSearchTimeLineList.get(position).getFields().getName());
        // The check runs again on every bind, so switching the listener changes the rows bound
        // from then on.
        if (mOnItemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(new SearchTimeLineClickListener(this, holder, position));
        } else {
            holder.binding.getRoot().setOnClickListener(new SearchResultClickListener(this, mSearchTimeLineList.get(position), position));
            // Only this branch sets a listener on the more button, and it passes the row's item
            // without a position.
            holder.binding.itemCommonListMoreImageView.setOnClickListener(new SearchResultMoreClickListener(this, mSearchTimeLineList.get(position)));
        }
    }

    /**
     * Code 4001 and code 2001 show different toasts, 0 opens the player, and any other code is
     * ignored. For code 0 the position must still index mSearchTimeLineList, or get(position)
     * throws.
     */
    public void getTimelineAllowResultCode(int resultCode, int position) {
        if (resultCode == 4001) {
            ViewUtils2.showToast(mContext.getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses a player already in the task by closing the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The item's own id goes in as the first extra, as in the tag adapter, rather than a
            // timeline index read from its fields.
            intent.putExtra(StringDecoder3.decode(""), mSearchTimeLineList.get(position).getId());
            intent.putExtra(StringDecoder2.decodeString(""), mSearchTimeLineList.get(position).getFields().getVideoIdx());
            mContext.startActivity(intent);
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(mContext.getString(R.string.common_0013));
        }
    }
}
