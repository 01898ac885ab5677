/*
 * Shows a RecyclerView list of timeline entries with thumbnail, title, date, play time, nickname
 * and a visibility icon. Each row gets listener objects built from this adapter and its position.
 * A caller passes a numeric result code and a position to getTimelineAllowResultCode, which then
 * hands the item to mOnItemClickListener, starts V2SimpleNextPlayerActivity, or shows a toast.
 * clear, addAll and removeTimeline change mTimeLineList and notify the view. Public fields expose
 * the context, the list, the presenter and a click flag to other classes.
 */
package com.renvenix.android.veaver.enterprise.scene.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.layouts.DataBindingInfo;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCommonKnowledgeList2Binding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.CurationErrorClickListener;
import app.core.CurationItemClickListener;
import app.core.CurationMoreClickListener;
import app.core.CurationThumbnailListener;
import app.core.ItemClickListener;
import app.core.ServerListView;
import app.core.StringDecoder3;
import app.core.ViewUtils;
import app.core.ViewUtils2;

public class UserCurationListAdapter extends RecyclerView.Adapter<UserCurationListAdapter.UserCurationHolder> {

    /**
     * May be null; getTimelineAllowResultCode checks it before use.
     */
    private ItemClickListener mOnItemClickListener = null;
    public List<TimelineListResponseModel.Timelines> mTimeLineList = new ArrayList<>();
    public Context mContext;
    public ServerListView mPresenter;
    /**
     * Starts true and is public so other classes can read it; setItemClickFlag changes it.
     */
    public boolean mItemClickFlag = true;

    public UserCurationListAdapter(Context context, ItemClickListener onItemClickListener, ServerListView serverListView) {

        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
        this.mPresenter = serverListView;
    }

    @Override
    public UserCurationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemCommonKnowledgeList2Binding binding = ItemCommonKnowledgeList2Binding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.setUserCurationItem(this);
        // The included preparing layout has its own binding, so the adapter is set on it
        // separately.
        binding.layoutPreParingLayout.setUserCurationItem(this);

        return new UserCurationHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserCurationHolder holder, int position) {

        // Any exception while binding a row is printed and swallowed, leaving that row partly
        // bound instead of ending the bind pass.
        try {

            // The cast assumes the LayoutManager supplies RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            // Only the first item gets a top margin
            if (position == 0) {
                // 11dp converted to pixels for the screen density. Other rows set their margins
                // back to zero, because recycled views keep their old params.
                layoutParams.setMargins(0, ViewUtils2.dpToPx(11.0F, mContext), 0, 0);
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                holder.itemView.setLayoutParams(layoutParams);
            }
            // The preparing overlay and its click handler are shown when the video status flag
            // differs from a decoded reference string; otherwise the overlay is hidden.
            if (!DataBindingInfo.F("").equals(mTimeLineList.get(position).getVideoStatusFlag())) {

                holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.VISIBLE);
                holder.binding.layoutPreParingLayout.layoutPreparing.findViewById(R.id.layout_preparing_content_layout).setOnClickListener(new CurationErrorClickListener(this));

            } else {

                holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.GONE);

            }

            // A random background color fills the thumbnail view while Glide loads the image into
            // it.
            holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));


            // CurationThumbnailListener gets this adapter and the holder, so it can react to the
            // load result for this row.
            Glide.with(mContext).load(mTimeLineList.get(position).getThumbnail()).centerCrop()
                    .listener(new CurationThumbnailListener(this, holder)).into(holder.binding.itemCommonListThumbnailImageView);

            holder.binding.itemCommonListTitleTextView.setText(mTimeLineList.get(position).getName());
            holder.binding.itemCommonListDateTextView.setText(ViewUtils2.formatDate(mTimeLineList.get(position).getRegDate()));

            // Positions are captured at bind time. After removeTimeline, notifyItemRangeChanged
            // rebinds the later rows, so their listeners get the shifted positions.
            holder.binding.itemCommonListMoreImageView.setOnClickListener(new CurationMoreClickListener(this, position));

            holder.binding.itemCommonListContainerLayout.setOnClickListener(new CurationItemClickListener(this, position));
            holder.binding.itemCommonListVideoTimeTextView.setText(ViewUtils2.formatTime(mTimeLineList.get(position).getPlayTime()));

            holder.binding.itemCommonListNameTextView.setText(mTimeLineList.get(position).getUser().getNickname());

            // The public-user icon is hidden when the flag equals a decoded reference string; for
            // any other flag, ViewUtils2.getPublicFlagIcon picks the drawable.
            if (StringDecoder3.decodeString("").equals(mTimeLineList.get(position).getPublicFlag())) {

                holder.binding.itemCommonListPublicUserImageView.setVisibility(View.GONE);

            } else {

                holder.binding.itemCommonListPublicUserImageView.setVisibility(View.VISIBLE);
                holder.binding.itemCommonListPublicUserImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(mTimeLineList.get(position).getPublicFlag()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on resultCode for the item at position: 4001, 2001 and 2011 each show a different
     * string-resource toast, 0 opens the item, and any other code does nothing. position must
     * still index into mTimeLineList.
     */
    public void getTimelineAllowResultCode(int resultCode, int position, boolean isAdmin) {

        if (resultCode == 4001) {

            ViewUtils2.showToast(mContext.getResources().getString(R.string.empty_0024));

        } else if (resultCode == 0) {

            // An admin's item is passed to mOnItemClickListener when one is set; otherwise the
            // player activity is opened directly.
            if (isAdmin) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(mTimeLineList.get(position));
                }

            } else {
                Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
                // CLEAR_TOP reuses a player activity already in the task and closes the activities
                // above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Both extra keys come from decoded strings, so the player must read them with the
                // same keys.
                intent.putExtra(DataBindingInfo.F(""), mTimeLineList.get(position).getTimelineIdx());
                intent.putExtra(StringDecoder3.decodeString(""), mTimeLineList.get(position).getVideoIdx());
                mContext.startActivity(intent);
            }

        } else if (resultCode == 2001) {

            ViewUtils2.showToast(mContext.getResources().getString(R.string.common_0013));

        } else if (resultCode == 2011) {

            ViewUtils2.showToast(mContext.getString(R.string.common_0014));
        }
    }

    public void clear() {
        mTimeLineList.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<TimelineListResponseModel.Timelines> timelines) {
        // Appends after the existing entries; call clear first to replace the list.
        mTimeLineList.addAll(timelines);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry with a matching timeline index; does nothing when no entry
     * matches.
     */
    public void removeTimeline(long timeline) {

        for (int i = 0; i < mTimeLineList.size(); i++) {
            if (mTimeLineList.get(i).getTimelineIdx() == timeline) {

                mTimeLineList.remove(i);
                // The removal is announced first, then the rows that moved up are rebound so their
                // position-bound listeners point to the new indices. For example, removing index 2
                // of six entries rebinds indices 2 to 4 of the remaining five.
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, mTimeLineList.size() - i);

                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mTimeLineList.size();
    }


    public class UserCurationHolder extends RecyclerView.ViewHolder {

        public ItemCommonKnowledgeList2Binding binding;

        public UserCurationHolder(ItemCommonKnowledgeList2Binding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setItemClickFlag(boolean isClickFlag) {
        this.mItemClickFlag = isClickFlag;
    }
   
}
