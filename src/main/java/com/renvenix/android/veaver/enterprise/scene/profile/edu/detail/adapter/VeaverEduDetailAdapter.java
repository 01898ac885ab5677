/*
 * Binds a list of timeline entries into RecyclerView rows and starts playback once access is
 * granted. The entries live in mTimelineItemList, which setTimelineItemList replaces and
 * addTimelineItemList extends. onBindViewHolder reads each entry to fill the title, thumbnail,
 * status overlay, visibility icon, play time, date and nickname. Tapping a row that passes its
 * flag checks calls requestTimelineAllow with the row index. getTimelineAllowResultCode then turns
 * a result code for that index into a toast or a launch of V2SimpleNextPlayerActivity.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCommonKnowledgeList2Binding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.VeaverEduDetailContract;

import java.util.ArrayList;
import java.util.List;

import app.core.AltXorStringDecoder;
import app.core.FragmentNavigator;
import app.core.StringDecoder2;
import app.core.StringDecoder3;
import app.core.ViewUtils;
import app.core.ViewUtils2;

public class VeaverEduDetailAdapter extends RecyclerView.Adapter<VeaverEduDetailAdapter.VeaverEduDetailHolder> {

    private LayoutInflater inflater;
    private boolean isSelectMode;                        //선택모드유무
    private Context context;
    /**
     * The setters copy entries into this list instead of keeping the caller's list, so
     * getItemCount and every bind read only this instance.
     */
    private List<TimelineListResponseModel.Timelines> mTimelineItemList = new ArrayList<TimelineListResponseModel.Timelines>();
    private VeaverEduDetailContract.Presenter presenter;
    private Fragment fragment;

    public VeaverEduDetailAdapter(Context context, VeaverEduDetailContract.Presenter presenter, Fragment fragment) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public VeaverEduDetailAdapter.VeaverEduDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own binding, and the adapter is handed as the VeaverEduItem
        // variable to both the row binding and the included preparing layout's binding.
        ItemCommonKnowledgeList2Binding binding = ItemCommonKnowledgeList2Binding.inflate(inflater, parent, false);
        VeaverEduDetailAdapter.VeaverEduDetailHolder vh = new VeaverEduDetailAdapter.VeaverEduDetailHolder(binding);
        binding.setVeaverEduItem(this);
        binding.layoutPreParingLayout.setVeaverEduItem(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(VeaverEduDetailHolder holder, int position) {
        try {

            // Margins are set on every bind because holders are recycled. Only position 0 gets a
            // 16dp top margin, and resetting the others to zero stops a holder that last showed
            // row 0 from carrying that gap to another row.
            RecyclerView.LayoutParams realheight = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (position == 0) {

                int marginUpInt = ViewUtils2.dpToPx(16, context);
                realheight.setMargins(0, marginUpInt, 0, 0);
            } else {
                realheight.setMargins(0, 0, 0, 0);
            }

            // For every row the more button is hidden and disabled and the selection icon is
            // hidden, while the row container stays clickable.
            holder.binding.itemCommonListMoreImageView.setEnabled(false);
            holder.binding.itemCommonListMoreImageView.setVisibility(View.GONE);
            holder.binding.itemCommonListContainerLayout.setEnabled(true);
            holder.binding.itemCommonListSelectImageView.setVisibility(View.GONE);

            //상태값
            if (!StringDecoder3.decode("").equals(mTimelineItemList.get(position).getVideoStatusFlag())) {

                // When the status flag differs from the StringDecoder3 value, the preparing
                // overlay covers the row and its content layout answers taps with a toast instead
                // of opening the item. Otherwise the overlay is hidden so a recycled holder
                // doesn't keep it.
                holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.VISIBLE);
                holder.binding.layoutPreParingLayout.layoutPreparing.findViewById(R.id.layout_preparing_content_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils2.showToast(R.string.etc_exception_0005);
                    }
                });
            } else {
                holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.GONE);
            }

            holder.binding.itemCommonListTitleTextView.setText(mTimelineItemList.get(position).getName());

            //썸네일 세팅
            holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
            // The random background color is a placeholder until Glide delivers the image; the
            // custom ViewTarget then sets the drawable and turns the background transparent.
            Glide.with(context).load(mTimelineItemList.get(position).getThumbnail()).into(new ViewTarget<ImageView, GlideDrawable>(holder.binding.itemCommonListThumbnailImageView) {

                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    holder.binding.itemCommonListThumbnailImageView.setImageDrawable(resource);
                    holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }
            });

            //리스트 클릭
            holder.binding.itemCommonListContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request is sent only when both the delete flag and the hidden flag equal
                    // their decoded constants. The row index goes along so the result can find the
                    // same entry again.
                    if(mTimelineItemList.get(position).getDeleteFlag().equals(FragmentNavigator.decode("")) && mTimelineItemList.get(position).getHiddenFlag().equals(AltXorStringDecoder.decode(""))){
                        presenter.requestTimelineAllow(mTimelineItemList.get(position).getTimelineIdx(), position);
                    }
                }
            });

            //더보기 클릭
            holder.binding.itemCommonListMoreImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside select mode the more button sends the same access request as the row
                    // click, but without the delete and hidden flag checks.
                    if (!isSelectMode) {
                        presenter.requestTimelineAllow(mTimelineItemList.get(position).getTimelineIdx(), position);
                    }
                }
            });

            //공개구분 아이콘 셋팅
            if (StringDecoder2.decodeString("").equals(mTimelineItemList.get(position).getPublicFlag())) {
                // The public-user icon is hidden when the public flag equals the StringDecoder2
                // value. Otherwise it is shown with the icon ViewUtils2.getPublicFlagIcon picks
                // for that flag.
                holder.binding.itemCommonListPublicUserImageView.setVisibility(View.GONE);
            } else {
                holder.binding.itemCommonListPublicUserImageView.setVisibility(View.VISIBLE);
                holder.binding.itemCommonListPublicUserImageView.setImageDrawable(ViewUtils2.getPublicFlagIcon(mTimelineItemList.get(position).getPublicFlag()));
            }

            //플레이타임
            holder.binding.itemCommonListVideoTimeTextView.setText(ViewUtils2.formatTime(mTimelineItemList.get(position).getPlayTime()));
            //날짜
            holder.binding.itemCommonListDateTextView.setText(ViewUtils2.formatDate(mTimelineItemList.get(position).getRegDate()));
            //이름
            holder.binding.itemCommonListNameTextView.setText(mTimelineItemList.get(position).getUser().getNickname());
        } catch (Exception ex) {
            // Any exception while binding, such as a null user, is caught and printed, and the row
            // keeps whatever fields were set before it.
            ex.printStackTrace();
        }
    }

    /**
     * 비디오 접근 권한 리턴
     */
    public void getTimelineAllowResultCode(int resultCode, int position) {

        // Result codes: 4001 shows empty_0024, 0 opens the player, 2001 shows common_0013, and any
        // other code does nothing. For code 0 the player gets the timeline and video indexes of
        // the entry at position in the current list. FLAG_ACTIVITY_CLEAR_TOP brings an existing
        // player in the task to the top and clears the activities above it.
        if (resultCode == 4001) {
            ViewUtils2.showToast(context.getResources().getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            Intent intent = new Intent(context, V2SimpleNextPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(StringDecoder3.decode(""), mTimelineItemList.get(position).getTimelineIdx());
            intent.putExtra(StringDecoder2.decodeString(""), mTimelineItemList.get(position).getVideoIdx());
            context.startActivity(intent);
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(context.getResources().getString(R.string.common_0013));
        }
    }


    @Override
    public int getItemCount() {
        return mTimelineItemList.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches views through fields; the binding's root
     * becomes itemView.
     */
    public class VeaverEduDetailHolder extends RecyclerView.ViewHolder {

        public ItemCommonKnowledgeList2Binding binding;

        public VeaverEduDetailHolder(ItemCommonKnowledgeList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setTimelineItemList(List<TimelineListResponseModel.Timelines> timelineItemList) {
        // Clearing before addAll replaces the contents but keeps the same list object, and
        // notifyDataSetChanged then rebinds every visible row.
        this.mTimelineItemList.clear();
        this.mTimelineItemList.addAll(timelineItemList);
        notifyDataSetChanged();
    }

    public void addTimelineItemList(List<TimelineListResponseModel.Timelines> timelineItemList) {
        // New entries go after the existing ones, so indexes already passed to
        // requestTimelineAllow still point at the same items. The full refresh rebinds all rows,
        // not just the added range.
        this.mTimelineItemList.addAll(timelineItemList);
        notifyDataSetChanged();
    }

}
