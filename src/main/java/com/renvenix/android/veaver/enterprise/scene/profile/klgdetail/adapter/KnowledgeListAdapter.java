/*
 * Binds timelines into knowledge rows showing a thumbnail, title, date, play time, owner name and
 * public-flag icon. It supports a select mode whose check state is kept on the timeline objects
 * themselves. Tapping a row or its more button first asks the presenter for access. The answer
 * comes back through getTimelineAllowResultCode, which starts the player, hands the timeline to
 * showMoreMenu, or shows a toast. Each check change reports the full set of checked timeline
 * indexes to the listener.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.klgdetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCommonKnowledgeList2Binding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.klgdetail.KnowledgeContract;

import java.util.ArrayList;
import java.util.List;

import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils;
import app.core.ViewUtils2;

public class KnowledgeListAdapter extends RecyclerView.Adapter<KnowledgeListAdapter.KnowledgeListHolder> {

    private Context mContext;
    private FragmentActivity mActivity;
    private KnowledgeContract.Presenter mPresenter;
    private Fragment mFragment;
    private LayoutInflater mInflater;
    private KnowledgeListAdapterListener mListener;
    /**
     * This list is owned by the adapter; incoming lists are copied into it and never kept.
     */
    private List<TimelineListResponseModel.Timelines> mTimelineItemList = new ArrayList<>();
    private boolean mIsSelectMode;

    public interface KnowledgeListAdapterListener {
        void selectedItem(int selectCount, List<Long> timelineIdxList);

        void showMoreMenu(TimelineListResponseModel.Timelines timeline);
    }

    public KnowledgeListAdapter(Context context, FragmentActivity activity, KnowledgeContract.Presenter presenter, Fragment fragment) {
        mContext = context;
        mActivity = activity;
        mPresenter = presenter;
        mFragment = fragment;
        mInflater = LayoutInflater.from(context);
    }

    public void setKnowledgeListAdapterListener(KnowledgeListAdapterListener listener) {
        mListener = listener;
    }

    /**
     * This replaces every row with the given timelines.
     */
    public void setTimelineItemList(List<TimelineListResponseModel.Timelines> timelineItemList) {
        mTimelineItemList.clear();
        mTimelineItemList.addAll(timelineItemList);
        notifyDataSetChanged();
    }

    /**
     * New timelines are appended after the current rows; nothing is deduplicated, so adding the
     * same page twice shows its rows twice.
     */
    public void addTimelineItemList(List<TimelineListResponseModel.Timelines> timelineItemList) {
        mTimelineItemList.addAll(timelineItemList);
        notifyDataSetChanged();
    }

    /**
     * Leaving select mode unchecks every timeline, so the next select mode starts empty; entering
     * it keeps any existing checks.
     */
    public void changeSelectMode(boolean isSelectMode) {
        mIsSelectMode = isSelectMode;
        if (!isSelectMode) {
            for (TimelineListResponseModel.Timelines timeline : mTimelineItemList) {
                timeline.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public KnowledgeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KnowledgeListHolder(ItemCommonKnowledgeList2Binding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final KnowledgeListHolder holder, final int position) {
        final TimelineListResponseModel.Timelines timeline = mTimelineItemList.get(position);

        // In select mode the row body and more button are disabled, and only the check icon is
        // shown for tapping.
        holder.binding.itemCommonListContainerLayout.setEnabled(!mIsSelectMode);
        holder.binding.itemCommonListMoreImageView.setEnabled(!mIsSelectMode);
        holder.binding.itemCommonListSelectImageView.setVisibility(mIsSelectMode ? View.VISIBLE : View.GONE);
        // Check state lives on the timeline object, so it survives view recycling and rebinding.
        holder.binding.itemCommonListSelectImageView.setSelected(timeline.isChecked());

        // The preparing overlay shows for any status flag other than the decoded constant,
        // including a null flag.
        if (!StringDecoder3.decode("").equals(timeline.getVideoStatusFlag())) {
            holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.GONE);
        }

        // A random color fills the thumbnail area behind the image while Glide loads; RESULT
        // caches the center-cropped image.
        holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));
        Glide.with(mContext).load(timeline.getThumbnail()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.binding.itemCommonListThumbnailImageView);

        holder.binding.itemCommonListTitleTextView.setText(timeline.getName());
        holder.binding.itemCommonListDateTextView.setText(ViewUtils2.formatDate(timeline.getRegDate()));
        holder.binding.itemCommonListVideoTimeTextView.setText(ViewUtils2.formatTime(timeline.getPlayTime()));
        // A null user clears the name so a recycled row keeps no old name.
        if (timeline.getUser() != null) {
            holder.binding.itemCommonListNameTextView.setText(timeline.getUser().getNickname());
        } else {
            holder.binding.itemCommonListNameTextView.setText(null);
        }

        // The icon is hidden only when the flag equals the decoded constant; any other value, null
        // included, gets its icon from ViewUtils2.
        if (StringDecoder2.decodeString("").equals(timeline.getPublicFlag())) {
            holder.binding.itemCommonListPublicUserImageView.setVisibility(View.GONE);
        } else {
            holder.binding.itemCommonListPublicUserImageView.setVisibility(View.VISIBLE);
            holder.binding.itemCommonListPublicUserImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(timeline.getPublicFlag()));
        }

        holder.binding.itemCommonListSelectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeline.setChecked(!timeline.isChecked());
                holder.binding.itemCommonListSelectImageView.setSelected(timeline.isChecked());

                // The list is rebuilt from every item, not just the visible rows. For example,
                // with items 3 and 7 checked the listener receives 2 and those two timeline
                // indexes.
                List<Long> timelineIdxList = new ArrayList<>();
                for (TimelineListResponseModel.Timelines item : mTimelineItemList) {
                    if (item.isChecked()) {
                        timelineIdxList.add(item.getTimelineIdx());
                    }
                }
                if (mListener != null) {
                    mListener.selectedItem(timelineIdxList.size(), timelineIdxList);
                }
            }
        });

        holder.binding.itemCommonListContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsSelectMode) {
                    // false marks a request to open the row; a 0 result then starts the player.
                    mPresenter.requestTimelineAllow(timeline.getTimelineIdx(), position, false);
                }
            }
        });

        holder.binding.itemCommonListMoreImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsSelectMode) {
                    // true marks a more-menu request; a 0 result then calls showMoreMenu.
                    mPresenter.requestTimelineAllow(timeline.getTimelineIdx(), position, true);
                }
            }
        });
    }

    /**
     * Code 0 acts on the row at position, so position must still index the current list. Codes
     * 4001, 2001 and 2011 each show their own string resource as a toast, and any other code does
     * nothing.
     */
    public void getTimelineAllowResultCode(int resultCode, int position, boolean isAllow) {
        if (resultCode == 4001) {
            ViewUtils2.showToast(mContext.getResources().getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            TimelineListResponseModel.Timelines timeline = mTimelineItemList.get(position);
            if (isAllow) {
                if (mListener != null) {
                    mListener.showMoreMenu(timeline);
                }
            } else {
                Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
                // If a player is already in the task, the activities above it are closed instead
                // of a second player being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The timeline and video indexes are sent as extras under decoded key names.
                intent.putExtra(StringDecoder3.decode(""), timeline.getTimelineIdx());
                intent.putExtra(StringDecoder2.decodeString(""), timeline.getVideoIdx());
                mContext.startActivity(intent);
            }
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(mContext.getResources().getString(R.string.common_0013));
        } else if (resultCode == 2011) {
            ViewUtils2.showToast(mContext.getString(R.string.common_0014));
        }
    }

    @Override
    public int getItemCount() {
        return mTimelineItemList.size();
    }

    /**
     * The holder keeps the row binding so binding can reach the views without lookups.
     */
    public class KnowledgeListHolder extends RecyclerView.ViewHolder {
        public ItemCommonKnowledgeList2Binding binding;

        public KnowledgeListHolder(ItemCommonKnowledgeList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
