/*
 * Binds a growing list of timeline entries into card rows for a RecyclerView. addList appends
 * server results, and onBindViewHolder fills each row with its title, its owner's nickname and a
 * thumbnail loaded by Glide. selectChange marks one row as selected, and each bind shows that
 * through View.setSelected. Clicks are handled by separate listener objects, each built with this
 * adapter and the bound position. The adapter's fields are public.
 */
package com.renvenix.android.veaver.enterprise.scene.search.search.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.databinding.ItemListCommonCardBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.HomeTimelineListResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.ItemActionListener;
import app.core.MoreClickListener3;
import app.core.SearchCoverLoadListener;
import app.core.SearchItemClickListener;
import app.core.SearchTimelineItemClickListener;
import app.core.SearchTimelineUserClickListener;

/**
 * Timelines listed for a search; in know-select mode a click picks the timeline link.
 */
public class SearchTimeLineAdapter extends RecyclerView.Adapter<SearchTimeLineAdapter.SearchHolder> {

    /**
     * Callbacks supplied by the owner and kept in mSearchPresenter. The adapter never calls them
     * itself.
     */
    public interface SearchTimeLinePresenter {
        void onTimelineSelected(long timelineIdx, int position);

        void selectTimelineLink(String link);

        void onMessage(String link);
    }

    public Context mContext;
    public Fragment fragment;
    public boolean mKnowSelectedMode;
    public SearchTimeLinePresenter mSearchPresenter;
    public ItemActionListener mOnMoreClickedListener;
    public List<HomeTimelineListResponseModel.HomeTimelines> mSearchTimeLinesModel = new ArrayList<>();
    /**
     * The row drawn as selected. -1 means none: positions start at 0, so no row matches until
     * selectChange is called.
     */
    private int mSelectedPosition = -1;

    public SearchTimeLineAdapter(Context context, Fragment fragment, boolean knowSelectedMode, SearchTimeLinePresenter presenter) {
        this.mContext = context;
        this.fragment = fragment;
        this.mKnowSelectedMode = knowSelectedMode;
        this.mSearchPresenter = presenter;
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        public ItemListCommonCardBinding binding;

        public SearchHolder(ItemListCommonCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnMoreClickedListener(ItemActionListener listener) {
        this.mOnMoreClickedListener = listener;
    }

    /**
     * Appends rather than replaces, so a second page extends the list. notifyDataSetChanged
     * rebinds every row, not only the new ones.
     */
    public void addList(List<HomeTimelineListResponseModel.HomeTimelines> list) {
        mSearchTimeLinesModel.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A full rebind redraws both the previously selected row and the new one. Passing -1 clears
     * the selection.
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
        return mSearchTimeLinesModel.size();
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        HomeTimelineListResponseModel.HomeTimelines item = mSearchTimeLinesModel.get(position);
        holder.binding.listCardImageTitleTextView.setText(item.getName());
        // Rows are recycled, so the nickname is cleared when the entry has no user. Otherwise a
        // reused row would keep the previous entry's nickname.
        if (item.getUser() != null) {
            holder.binding.listCardUserNameTextView.setText(item.getUser().getNickname());
        } else {
            holder.binding.listCardUserNameTextView.setText(null);
        }
        // Glide reports this load's success or failure to SearchCoverLoadListener, which is given
        // the adapter and this holder.
        Glide.with(mContext).load(item.getThumbnail()).listener(new SearchCoverLoadListener(this, holder)).into(holder.binding.listCardImageView);
        holder.itemView.setSelected(position == mSelectedPosition);
        // New listeners are set on every bind and capture the position at that moment. Because
        // both addList and selectChange rebind all rows, the captured positions stay current after
        // each change.
        holder.itemView.setOnClickListener(new SearchItemClickListener(this, position));
        holder.binding.listCardImageView.setOnClickListener(new SearchTimelineItemClickListener(this, position));
        holder.binding.mainIcMoreImageView.setOnClickListener(new MoreClickListener3(this, position));
        holder.binding.listCardUserThumbnailImageView.setOnClickListener(new SearchTimelineUserClickListener(this, position));
    }
}
