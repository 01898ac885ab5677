package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.utils.Utils;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardFilePlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.FileCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

import java.io.File;

import app.core.ViewUtils2;
import app.core.DownloadDirectory;
import app.core.FileCardClickListener;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * 파일 카드
 */
public class ItemViewFileCardHolder extends SectioningAdapter.ItemViewHolder {

    public Context mContext = null;

    public ItemCardFilePlayBinding binding;
    public FileCardModel mCard;
    public V2SimpleNextPlayerFragment v2SimpleNextPlayerFragment;
    public boolean isFileDownload = false;

    public ItemViewFileCardHolder(Context context, ItemCardFilePlayBinding binding, V2SimpleNextPlayerFragment fragment1) {
        super(binding.getRoot());
        this.mContext = context;
        this.v2SimpleNextPlayerFragment = fragment1;
        this.binding = binding;
    }


    public void bindData(TimelineInfoResponseModel.Card models, boolean lastCardFlag, boolean isSelected, boolean isSelectAutoPlayBackground) {
        mCard = (FileCardModel) models.getContents();
        try {
            binding.cardBoardTitleRelativeLayout.setBackground(null);
            if(isSelected){
                binding.cardBoardTitleRelativeLayout.setSelected(true);
            }else{
                binding.cardBoardTitleRelativeLayout.setSelected(false);
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cardBoardTitleLayout.getLayoutParams();
            RelativeLayout.LayoutParams marginParam = (RelativeLayout.LayoutParams) binding.marginLayout.getLayoutParams();

            if(lastCardFlag){
                binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_bottom_pressed));
                if(isSelectAutoPlayBackground){
                    params.bottomMargin = (int) Utils.convertDpToPixel(26);
                    binding.cardBoardTitleLayout.setLayoutParams(params);

                    marginParam.bottomMargin = (int) Utils.convertDpToPixel(26);
                    binding.marginLayout.setLayoutParams(marginParam);
                }else{
                    params.bottomMargin = (int) Utils.convertDpToPixel(13);
                    binding.cardBoardTitleLayout.setLayoutParams(params);

                    marginParam.bottomMargin = (int) Utils.convertDpToPixel(26);
                    binding.marginLayout.setLayoutParams(marginParam);
                }
            }else{
                binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_middle_pressed));
                params.bottomMargin = (int) Utils.convertDpToPixel(0);
                binding.cardBoardTitleLayout.setLayoutParams(params);

                marginParam.bottomMargin = (int) Utils.convertDpToPixel(0);
                binding.marginLayout.setLayoutParams(marginParam);
            }

            binding.cardFileTitleTextView.setText(mCard.getFiles().get(0).getName());

            if (mCard.getFiles().get(0).getSize() > 0) {
                binding.cardFileSizeTextView.setText(ViewUtils2.formatFileSize(mCard.getFiles().get(0).getSize()));
            }

            String filePath = DownloadDirectory.path + File.separator + mCard.getFiles().get(0).getName();

            try {
                File file = new File(filePath);
                if(file.exists() && file.length() > 0) {
                    setDownloadComplete();

                } else {
                    setDownloadReady();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.cardFileDownloadIconTouchAreaLayout.setOnClickListener(new FileCardClickListener(this));


        } catch (Exception e) {
        }
    }

    public final void setDownloadReady() {
        binding.cardFileDownloadImageView.setAnimation(null);
        binding.cardFileDownloadImageView.setImageResource(0);
        binding.cardFileDownloadImageView.setImageResource(R.drawable.selector_cont_btn_download);
        binding.cardFileStateTextView.setText(mContext.getString(R.string.chatting_file_download));
        isFileDownload = false;
    }

    public final void setDownloadComplete() {
        binding.cardFileDownloadImageView.setAnimation(null);
        binding.cardFileDownloadImageView.setImageResource(0);
        binding.cardFileDownloadImageView.setImageResource(R.drawable.selector_cont_btn_view);
        binding.cardFileStateTextView.setText(mContext.getString(R.string.chatting_file_open_file));
        isFileDownload = true;
    }

}
