package com.renvenix.android.veaver.enterprise.scene.profile.user.other.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemListCommonCardBinding;
import com.renvenix.android.veaver.enterprise.databinding.LayoutPreparingBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.user.me.layout.MeContentVideoLayout;

import app.core.ObjectMapperFactory;
import app.core.StringCodec;
import app.core.ViewUtils2;

public class TimelineHolder  extends RecyclerView.ViewHolder {

    private ItemListCommonCardBinding binding;

    public LayoutPreparingBinding mBinding;

    public MeContentVideoLayout.OnMeListItemClickListener itemMenuListener = null;

    public void onBind(final TimelineListResponseModel.Timelines timeline) {

        try {

            if( !FolderListItemMapper.decodeString("").equals(timeline.getVideoStatusFlag()) ) {  // 준비중

                mBinding.layoutPreparingContentLayout.setVisibility(View.VISIBLE);
                mBinding.layoutPreparingContentLayout.findViewById(R.id.layout_preparing_content_layout).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewUtils2.showToast(R.string.etc_exception_0005);
                            }
                        }
                );

            } else {
                mBinding.layoutPreparingContentLayout.setVisibility(View.GONE);
            }

            Glide.with( itemView.getContext() ).load(timeline.getThumbnail()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(binding.listCardImageView);
            Glide.with( itemView.getContext() ).load(timeline.getUser().getThumbnail()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(binding.listCardUserThumbnailImageView);

            binding.listCardUserNameTextView.setText(timeline.getUser().getNickname());
            binding.listCardDateTextView.setText(ViewUtils2.formatDate(timeline.getRegDate()));
            binding.listCardImageTitleTextView.setText(timeline.getName());
            binding.listCardImageTagTextView.setText(new StringBuilder().insert(0, StringCodec.decode("")).append(timeline.getTag().replace(FolderListItemMapper.decodeString(""), StringCodec.decode(""))).toString());

            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if( ObjectMapperFactory.decodeXor("").equals( timeline.getVideoStatusFlag() ) ) {

                                Intent intent = new Intent(TimelineHolder.this.itemView.getContext(), V2SimpleNextPlayerActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra(VideoCategoryResponseModel.decodeText(""), timeline.getTimelineIdx());
                                intent.putExtra(ObjectMapperFactory.decodeXor(""), timeline.getVideoIdx());
                                TimelineHolder.this.itemView.getContext().startActivity(intent);

                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setItemMenuListener(MeContentVideoLayout.OnMeListItemClickListener listener) {
        this.itemMenuListener = listener;
    }


    public TimelineHolder(View itemView) {
        super(itemView);

        binding = ItemListCommonCardBinding.bind(itemView);
        mBinding = LayoutPreparingBinding.bind(itemView.findViewById(R.id.preparingLayout));


        binding.mainIcMoreImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMenuClick();
                    }
                }
        );

    }

    public static TimelineHolder newInstance(Context context) {

        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_list_common_card, null);

        return new TimelineHolder(view);
    }

    public void onMenuClick() {
        if (itemMenuListener != null) {
            itemMenuListener.showMenu(MeContentVideoLayout.Value.CONTENT, getAdapterPosition());
        }

    }


}
