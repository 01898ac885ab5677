/*
 * Binds content search results to card rows and routes their clicks: the row, the more icon and
 * the user thumbnail each get their own listener, built from this adapter and the row position.
 * mKnowSelectedMode, fixed at construction, decides which listener handles a row click.
 * getTimelineAllowResultCode turns a result code for a row into a toast or into a start of the
 * player with that row's ids. refresh and clear change the list without calling a notify method.
 */
package com.renvenix.android.veaver.enterprise.scene.search.result.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemListCommonCardBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.CommonView;
import app.core.MoreClickCallback;
import app.core.SearchContentClickListener;
import app.core.SearchContentItemClickListener;
import app.core.SearchMoreClickListener;
import app.core.SearchResultItemClickListener;
import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils2;

/**
 * Content search results. In know-select mode a click selects the row as a link instead of opening it.
 */
public class SearchContentResultAdapter extends RecyclerView.Adapter<SearchContentResultAdapter.SearchHolder> {
    public Context mContext;
    /**
     * Only the four-argument constructor sets this; the three-argument one leaves it false.
     */
    public boolean mKnowSelectedMode;
    public String mKnowLink;
    public CommonView mPresenter;
    public SearchResultFragment fragment;
    public MoreClickCallback mOnMoreClickedListener;
    public List<SearchTimeLinesResponseModel.Search> mSearchContentModel = new ArrayList<>();
    /**
     * Row drawn as selected; -1 matches no row, so nothing is highlighted after clear.
     */
    private int mSelectedPosition = -1;

    public SearchContentResultAdapter(Context context, boolean knowSelectedMode, CommonView presenter, SearchResultFragment fragment) {
        // Runs the three-argument constructor first, then sets the mode.
        this(context, presenter, fragment);
        this.mKnowSelectedMode = knowSelectedMode;
    }

    public SearchContentResultAdapter(Context context, CommonView presenter, SearchResultFragment fragment) {
        this.mContext = context;
        this.mPresenter = presenter;
        this.fragment = fragment;
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        public ItemListCommonCardBinding binding;

        public SearchHolder(ItemListCommonCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnMoreClickedListener(MoreClickCallback listener) {
        this.mOnMoreClickedListener = listener;
    }

    /**
     * Appends the page after the rows already held; userId is not read.
     */
    public void refresh(List<SearchTimeLinesResponseModel.Search> list, String userId) {
        mSearchContentModel.addAll(list);
    }

    public void clear() {
        mSelectedPosition = -1;
        mSearchContentModel.clear();
    }

    public SearchTimeLinesResponseModel.Search getItem(int position) {
        return mSearchContentModel.get(position);
    }

    /**
     * A full refresh rebinds every row, so both the old and the new selected rows redraw.
     */
    public void selectChange(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHolder(ItemListCommonCardBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public int getItemCount() {
        return mSearchContentModel.size();
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        holder.binding.listCardImageTitleTextView.setText(mSearchContentModel.get(position).getFields().getName());
        // Set on every bind because views are recycled; otherwise a reused view would keep the
        // highlight of the row it showed before.
        holder.itemView.setSelected(position == mSelectedPosition);
        if (mKnowSelectedMode) {
            holder.itemView.setOnClickListener(new SearchResultItemClickListener(this, position));
        } else {
            holder.itemView.setOnClickListener(new SearchContentClickListener(this, position));
        }
        holder.binding.mainIcMoreImageView.setOnClickListener(new SearchMoreClickListener(this, position));
        holder.binding.listCardUserThumbnailImageView.setOnClickListener(new SearchContentItemClickListener(this, position));
    }

    public void getTimelineAllowResultCode(int resultCode, int position) {
        // Example: code 0 opens the player for the row, 4001 and 2001 each show their own toast,
        // and any other code does nothing.
        if (resultCode == 4001) {
            ViewUtils2.showToast(mContext.getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
            // CLEAR_TOP closes activities above an existing player instance instead of stacking
            // another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(StringDecoder3.decode(""), mSearchContentModel.get(position).getId());
            intent.putExtra(StringDecoder2.decodeString(""), mSearchContentModel.get(position).getFields().getVideoIdx());
            mContext.startActivity(intent);
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(mContext.getString(R.string.common_0013));
        }
    }
}
