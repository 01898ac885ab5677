/*
 * Lists board search results by name and sends a tapped row down one of two paths. When
 * mOnItemClickListener is set, each row's listener gets the adapter, holder and position;
 * otherwise it gets the adapter, the row's item and its position. getTimelineAllowResultCode maps
 * a result code to a toast or to opening the player for the row at the given position. addList
 * appends pages and clear empties the list, each followed by a full rebind.
 */
package com.renvenix.android.veaver.enterprise.scene.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemSearchBoardContentBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchStackResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.ItemClickListener2;
import app.core.SearchStackClickListener3;
import app.core.SearchStackClickListener4;
import app.core.SelectionCallback;
import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils2;

/**
 * Board search results. With an item click listener set, a click selects the row for it; otherwise
 * the presenter checks the timeline and the player opens.
 */
public class SearchStackResultAdapter extends RecyclerView.Adapter<SearchStackResultAdapter.SearchStackViewHolder> {
    /**
     * Grows only through addList and empties only through clear. getTimelineAllowResultCode reads
     * from it by position.
     */
    public List<SearchStackResponseModel.Search> mSearchStackList = new ArrayList<>();
    /**
     * Stored here and public. This class itself never calls it.
     */
    public SelectionCallback mPresenter;
    public ItemClickListener2 mOnItemClickListener;
    private Context mContext;

    public SearchStackResultAdapter(Context context, SelectionCallback presenter) {
        this.mContext = context;
        this.mPresenter = presenter;
    }

    public class SearchStackViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchBoardContentBinding binding;

        public SearchStackViewHolder(ItemSearchBoardContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Takes effect for rows bound after the call, because the click path is chosen in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(ItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    public void addList(List<SearchStackResponseModel.Search> list) {
        // A new page is added after the rows already held, never in place of them.
        mSearchStackList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mSearchStackList.clear();
        notifyDataSetChanged();
    }

    @Override
    public SearchStackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchStackViewHolder(ItemSearchBoardContentBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemCount() {
        return mSearchStackList.size();
    }

    @Override
    public void onBindViewHolder(SearchStackViewHolder holder, int position) {
        // Every bind resets the select image, so a recycled holder does not keep the selected look
        // of its previous row.
        holder.binding.searchBoardSelectImageView.setSelected(false);
        holder.binding.searchBoardNameTextView.setText(mSearchStackList.get(position).getFields().getName());
        // The branch is chosen again on every bind, so each row follows the listener state at the
        // time it was last bound.
        if (mOnItemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(new SearchStackClickListener4(this, holder, position));
        } else {
            holder.binding.getRoot().setOnClickListener(new SearchStackClickListener3(this, mSearchStackList.get(position), position));
        }
    }

    /**
     * Code 4001 and code 2001 show different toasts, 0 starts the player, and any other code is
     * ignored. For code 0 the position must still be in range, so a clear before the code arrives
     * makes get(position) throw.
     */
    public void getTimelineAllowResultCode(int resultCode, int position) {
        if (resultCode == 4001) {
            ViewUtils2.showToast(mContext.getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, a player already in the task is brought forward by
            // closing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Uses the board's timeline index and video index from its fields, under the same two
            // keys the other search adapters send.
            intent.putExtra(StringDecoder3.decode(""), mSearchStackList.get(position).getFields().getTimelineIdx());
            intent.putExtra(StringDecoder2.decodeString(""), mSearchStackList.get(position).getFields().getVideoIdx());
            mContext.startActivity(intent);
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(mContext.getString(R.string.common_0013));
        }
    }
}
