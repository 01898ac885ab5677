/*
 * Binds a card that shows three images. bindData keeps the card's ImageCardModel in mCard. It
 * gives each of the three image views a background color from ViewUtils, and Glide loads the first
 * three thumbnails into them, each with its own load listener. Each view also gets a click
 * listener that receives this holder. moveImageDetail stops the parent player fragment and then
 * opens the image detail screen with the intent that ItemViewTwoImageCardHolder.imageDetailIntent
 * builds. Keeping mCard between bind and click lets the detail screen list the images of the card
 * that was bound last.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardImageThreePlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

import app.core.CardImageLoadListener2;
import app.core.CardImageThreeLoadListener;
import app.core.ImageCardClickListener;
import app.core.ThreeImageCardClickListener;
import app.core.ThreeImageCardClickListener2;
import app.core.ThreeImageGlideListener;
import app.core.ViewUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Image 3개 카드
 */
public class ItemViewThreeImageCardHolder extends SectioningAdapter.ItemViewHolder {

    public ItemCardImageThreePlayBinding binding;
    public Context context;
    /**
     * Holds the contents of the card that was bound last. moveImageDetail reads this field, so
     * bindData must have run before any image click.
     */
    public ImageCardModel mCard;
    public V2SimpleNextPlayerFragment mParentView;

    public ItemViewThreeImageCardHolder(ItemCardImageThreePlayBinding binding, Context context, V2SimpleNextPlayerFragment parentView) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.mParentView = parentView;
    }

    public void bindData(TimelineInfoResponseModel.Card card, boolean lastCardFlag, boolean isSelected, boolean isLastSection) {
        binding.cardBoardTitleRelativeLayout.setSelected(isSelected);
        binding.cardBoardTitleRelativeLayout.setBackground(context.getResources().getDrawable(
                lastCardFlag ? R.drawable.recyclerview_bottom_pressed : R.drawable.recyclerview_middle_pressed));

        mCard = (ImageCardModel) card.getContents();

        // Each slot gets a visible fill behind its image view while Glide loads the thumbnail.
        binding.cardImageThreeFirstImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        binding.cardImageThreeSecondImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        binding.cardImageThreeThirdImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        // Indexes 0, 1 and 2 are read directly, so the card must carry at least three images or
        // get throws.
        Glide.with(context)
                .load(mCard.getImages().get(0).getThumbnail())
                .listener(new CardImageThreeLoadListener(this))
                .into(binding.cardImageThreeFirstImageView);
        Glide.with(context)
                .load(mCard.getImages().get(1).getThumbnail())
                .listener(new ThreeImageGlideListener(this))
                .into(binding.cardImageThreeSecondImageView);
        Glide.with(context)
                .load(mCard.getImages().get(2).getThumbnail())
                .listener(new CardImageLoadListener2(this))
                .into(binding.cardImageThreeThirdImageView);
        binding.cardImageThreeFirstImageView.setOnClickListener(new ImageCardClickListener(this));
        binding.cardImageThreeSecondImageView.setOnClickListener(new ThreeImageCardClickListener(this));
        binding.cardImageThreeThirdImageView.setOnClickListener(new ThreeImageCardClickListener2(this));
    }

    /**
     * orderValue becomes the detail's code. The detail fragment compares that code with each
     * image's order value to choose the page it opens on. The player is stopped before the
     * activity starts.
     */
    public void moveImageDetail(int orderValue) {
        mParentView.autoStopNpPlayer();
        context.startActivity(ItemViewTwoImageCardHolder.imageDetailIntent(context, mCard, orderValue));
    }
}
