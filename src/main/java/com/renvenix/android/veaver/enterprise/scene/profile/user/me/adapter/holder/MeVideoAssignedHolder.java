/*
 * Binds one video row in a RecyclerView: title, tag, formatted play time, the sending user's
 * nickname and a Glide thumbnail. newInstance inflates ItemMeVideoBinding and wraps it. The more
 * button's click handler is set once in the constructor and calls whatever listener
 * setItemMenuListener has stored by the time of the tap, passing CONTENT and the row's adapter
 * position.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.me.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.databinding.ItemMeVideoBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.me.layout.MeContentVideoLayout;

import app.core.ViewUtils2;

public class MeVideoAssignedHolder extends RecyclerView.ViewHolder {

    public ItemMeVideoBinding binding;
    private MeContentVideoLayout.OnMeListItemClickListener itemMenuListener;

    public MeVideoAssignedHolder(ItemMeVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // The listener field is read when the tap happens, not when the holder is built. It can
        // therefore be set or replaced after creation, and a tap before it is set is ignored.
        binding.meVideoMoreImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemMenuListener != null) {
                    // The position is taken at click time, so it follows the row after items move.
                    // During a pending layout it can be RecyclerView.NO_POSITION.
                    itemMenuListener.showMenu(MeContentVideoLayout.Value.CONTENT, getAdapterPosition());
                }
            }
        });
    }

    public static MeVideoAssignedHolder newInstance(Context context) {
        return new MeVideoAssignedHolder(ItemMeVideoBinding.inflate(LayoutInflater.from(context)));
    }

    public void setItemMenuListener(MeContentVideoLayout.OnMeListItemClickListener listener) {
        this.itemMenuListener = listener;
    }

    public void onBInd(VideoInfoResponseModel.Video video) {
        binding.meVideoTitleTextView.setText(video.getTitle());
        binding.meVideoTagTextView.setText(video.getTag());
        binding.meVideoTimeTextView.setText(ViewUtils2.formatTime(video.getPlayTime()));
        // Set on every bind instead of relying on the layout's default. MeVideoHolder binds the
        // same layout with this view hidden.
        binding.meVideoSendUserTextView.setVisibility(View.VISIBLE);
        // Precondition: getSendUser() must not be null for any video bound here.
        binding.meVideoSendUserTextView.setText(video.getSendUser().getNickname());
        // RESULT caches the center-cropped result on disk, so rebinding the same URL reuses the
        // cropped image instead of decoding the source again.
        Glide.with(itemView.getContext()).load(video.getFileUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(binding.meVideoThumbnailImageView);
    }
}
