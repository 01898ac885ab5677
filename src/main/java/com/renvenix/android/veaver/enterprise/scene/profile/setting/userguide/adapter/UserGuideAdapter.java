/*
 * Shows user-guide videos as RecyclerView rows, each with a Glide-loaded thumbnail, title,
 * formatted date, play time and uploader nickname. setDataList swaps in a whole new list and
 * triggers a full rebind. onCreateViewHolder inflates the data-binding row and wraps it in a
 * UserGuideHolder, and onBindViewHolder fills that holder for one position. A row whose video
 * status flag differs from a decoded constant is covered by a "preparing" overlay that shows a
 * toast when tapped. Tapping a row's container opens the player activity with that row's timeline
 * and video indexes.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemCommonKnowledgeList2Binding;
import com.renvenix.android.veaver.enterprise.model.setting.UserGuideResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import java.util.ArrayList;
import java.util.List;

import app.core.AltXorStringDecoder;
import app.core.ViewUtils;
import app.core.ViewUtils2;

public class UserGuideAdapter extends RecyclerView.Adapter<UserGuideAdapter.UserGuideHolder> {

    /**
     * Used for inflating rows, reading resources, Glide loads and starting the player activity.
     */
    private Context mContext;
    private Fragment fragment;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList is called.
     */
    private List<UserGuideResponseModel.Timelines> dataList = new ArrayList<>();

    public UserGuideAdapter(Context context, Fragment frag) {
        mContext = context;
        fragment = frag;
    }

    @Override
    public void onBindViewHolder(final UserGuideHolder holder, final int position) {
        // Both branches set margins because holders are recycled: without the reset, a holder
        // first bound at position 0 would keep its 14dp top margin at later positions.
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) (holder.itemView.getLayoutParams());
        if (position == 0)
            layoutParams.setMargins(0, ViewUtils2.dpToPx(14.0F, mContext), 0, 0);
        else
            layoutParams.setMargins(0, 0, 0, 0);

        // A null flag also shows the overlay, since equals(null) is false, so any value other than
        // the decoded one counts as not ready.
        if (!ToMeItemMapper.xorDecode("").equals(dataList.get(position).getVideoStatusFlag())) {
            holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.VISIBLE);
            // The listener goes on the overlay's content layout, so a tap there shows a toast.
            holder.binding.layoutPreParingLayout.layoutPreparing
                    .findViewById(R.id.layout_preparing_content_layout)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewUtils2.showToast(R.string.etc_exception_0005);
                        }
                    });
        }
        else {
            // Hiding it explicitly clears an overlay left from an earlier binding of a recycled
            // holder.
            holder.binding.layoutPreParingLayout.layoutPreparing.setVisibility(View.GONE);
        }

        // A random colour fills the image view while the thumbnail loads; onResourceReady replaces
        // it with transparent once the image arrives.
        holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));
        // The Glide load is skipped only when the app type is Kido and the thumbnail URL contains
        // the decoded substring; such rows keep just the random background.
        if (!(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) && dataList.get(position).getThumbnail().contains(AltXorStringDecoder.decode("")))) {
            Glide.with(mContext)
                    .load(dataList.get(position).getThumbnail())
                    .centerCrop()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                                       Target<GlideDrawable> target,
                                                       boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            if (holder.binding.itemCommonListThumbnailImageView != null)
                                holder.binding.itemCommonListThumbnailImageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                            // Returning false lets Glide go on and set the drawable into the
                            // target itself.
                            return false;
                        }

                        @Override
                        public boolean onException(Exception e, String model,
                                                   Target<GlideDrawable> target,
                                                   boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; the random
                            // background stays visible.
                            return false;
                        }
                    })
                    .into(holder.binding.itemCommonListThumbnailImageView);
        }


        holder.binding.itemCommonListTitleTextView.setText(dataList.get(position).getName());
        holder.binding.itemCommonListDateTextView.setText(ViewUtils2.formatDate(dataList.get(position).getRegDate()));
        holder.binding.itemCommonListMoreImageView.setVisibility(View.GONE);

        // The click handler reads the item at the position captured at bind time.
        holder.binding.itemCommonListContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nextPlayerIntent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
                nextPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Both extra keys are produced by decode calls.
                nextPlayerIntent.putExtra(VideoCategoryResponseModel.decodeKey(""), dataList.get(position).getTimelineIdx());
                nextPlayerIntent.putExtra(AltXorStringDecoder.decode(""), dataList.get(position).getVideoIdx());
                mContext.startActivity(nextPlayerIntent);
            }
        });

        holder.binding.itemCommonListVideoTimeTextView.setText(ViewUtils2.formatTime(dataList.get(position).getPlayTime()));
        holder.binding.itemCommonListNameTextView.setText(dataList.get(position).getUser().getNickname());
        holder.binding.itemCommonListPublicUserImageView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The argument becomes the list itself and must not be null, because getItemCount calls size()
     * on it.
     */
    public void setDataList(List<UserGuideResponseModel.Timelines> mDataList) {
        dataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public UserGuideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemCommonKnowledgeList2Binding binding = ItemCommonKnowledgeList2Binding.inflate(LayoutInflater.from(mContext), parent, false);
        // The adapter is set as the userGuideItem variable on the row and on its nested preparing
        // layout.
        binding.setUserGuideItem(this);
        binding.layoutPreParingLayout.setUserGuideItem(this);
        return new UserGuideHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    public class UserGuideHolder extends RecyclerView.ViewHolder {
        public ItemCommonKnowledgeList2Binding binding;

        public UserGuideHolder(ItemCommonKnowledgeList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
