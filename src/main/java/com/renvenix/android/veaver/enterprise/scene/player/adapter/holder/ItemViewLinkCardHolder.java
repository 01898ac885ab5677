/*
 * Binds a link card row. The constructor fixes the subtitle to one ellipsized line. bindData
 * resets the selected state, background and the two bottom margins from the position flags, then
 * casts the contents to LinkCardModel and passes them to updateUI. updateUI fills the title,
 * description and URL text and loads the thumbnail with Glide. No click handling is attached here.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.utils.Utils;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardLinkPlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.LinkCardModel;

import app.core.ViewUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * 링크 카드
 */
public class ItemViewLinkCardHolder extends SectioningAdapter.ItemViewHolder {

    private Context mContext = null;

    private ItemCardLinkPlayBinding binding;
    public ItemViewLinkCardHolder(ItemCardLinkPlayBinding binding, Context context) {
        super(binding.getRoot());
        this.mContext = context;
        this.binding = binding;
        // These settings stay fixed for the holder's lifetime, so they are set once here instead
        // of on every bind.
        binding.cardLinkSubTextTextView.setSingleLine(true);
        binding.cardLinkSubTextTextView.setEllipsize(TextUtils.TruncateAt.END);
    }


    /**
     * The contents cast comes after the layout work, so a card of the wrong type still changes the
     * background and margins before ClassCastException is thrown.
     */
    public void bindData(TimelineInfoResponseModel.Card model, boolean lastCardFlag, boolean isSelected, boolean isSelectAutoPlayBackground) {

        binding.cardBoardTitleRelativeLayout.setBackground(null);

        if (isSelected) {
            binding.cardBoardTitleRelativeLayout.setSelected(true);

        } else {
            binding.cardBoardTitleRelativeLayout.setSelected(false);
        }

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.cardBoardTitleLayout.getLayoutParams();
        // Here marginLayout must sit inside a LinearLayout, unlike the RelativeLayout the file
        // card expects.
        LinearLayout.LayoutParams marginParam = (LinearLayout.LayoutParams) binding.marginLayout.getLayoutParams();

        // The margins go to the title layout and marginLayout in that order. A last card with
        // autoplay background gets 26/26 dp, a last card without it gets 0/26 dp, and any other
        // card gets 0/0 dp, which resets recycled rows.
        if (lastCardFlag) {
            binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_bottom_pressed));
            if (isSelectAutoPlayBackground) {
                params.bottomMargin = (int) Utils.convertDpToPixel(26);
                binding.cardBoardTitleLayout.setLayoutParams(params);
                marginParam.bottomMargin = (int) Utils.convertDpToPixel(26);
                binding.marginLayout.setLayoutParams(marginParam);
            } else {
                params.bottomMargin = (int) Utils.convertDpToPixel(0);
                binding.cardBoardTitleLayout.setLayoutParams(params);
                marginParam.bottomMargin = (int) Utils.convertDpToPixel(26);
                binding.marginLayout.setLayoutParams(marginParam);
            }
        } else {
            binding.cardBoardTitleRelativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.recyclerview_middle_pressed));
            params.bottomMargin = (int) Utils.convertDpToPixel(0);
            binding.cardBoardTitleLayout.setLayoutParams(params);
            marginParam.bottomMargin = (int) Utils.convertDpToPixel(0);
            binding.marginLayout.setLayoutParams(marginParam);
        }
        LinkCardModel cardModel = (LinkCardModel) model.getContents();
        updateUI(cardModel.getThumbUrl(), cardModel.getTitle(), cardModel.getDesc(), cardModel.getUrl());
    }


    /**
     * Null or empty strings are passed straight to the text views and to Glide without checks.
     */
    private void updateUI(String thumbUrl, String title, String desc, String url) {

        int color = ViewUtils.getRandomBackgroundColor(mContext);
        binding.cardLinkImageView.setBackgroundColor(color);

        binding.cardLinkTitleTextView.setText(title);
        binding.cardLinkSubTextTextView.setText(desc);
        binding.cardLinkUrlTextView.setText(url);

        // This second random color is the one left behind the image while Glide loads.
        color = ViewUtils.getRandomBackgroundColor(mContext);
        binding.cardLinkImageView.setBackgroundColor(color);

        // Unlike the CP card, no request listener is attached, so load results do not reach the
        // holder.
        Glide.with(mContext)
                .load(thumbUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.cardLinkImageView);

    }
}
