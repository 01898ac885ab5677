/*
 * Binds one image card into a sectioned list row. bindData marks the row as selected or not and
 * picks its background. It casts the card contents to an image card and loads the first image's
 * thumbnail with Glide into a view set to the holder's fixed width. It then attaches click,
 * image-load and global-layout listeners, each built around this holder.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardImageOnePlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

import app.core.CardHeightListener;
import app.core.CardImageRequestListener;
import app.core.OneImageCardClickListener;
import app.core.ViewUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Image 1개 카드
 */
public class ItemViewOneImageCardHolder extends SectioningAdapter.ItemViewHolder {

    public ItemCardImageOnePlayBinding binding;
    public Context context;
    public ImageCardModel mCard;
    public V2SimpleNextPlayerFragment mParentView;
    private int width;

    public ItemViewOneImageCardHolder(ItemCardImageOnePlayBinding binding, Context context, int width, V2SimpleNextPlayerFragment parentView) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.width = width;
        this.mParentView = parentView;
    }

    public void bindData(TimelineInfoResponseModel.Card card, boolean lastCardFlag, boolean isSelected, boolean isLastSection) {
        binding.cardBoardTitleRelativeLayout.setSelected(isSelected);
        // The last card in its section gets the bottom-pressed drawable, and every other card gets
        // the middle one.
        binding.cardBoardTitleRelativeLayout.setBackground(context.getResources().getDrawable(
                lastCardFlag ? R.drawable.recyclerview_bottom_pressed : R.drawable.recyclerview_middle_pressed));

        // mCard is replaced on every bind, and the cast fails unless the contents are an
        // ImageCardModel.
        mCard = (ImageCardModel) card.getContents();

        // The layout params are changed in place, so every card bound to this holder uses the
        // width passed to the constructor.
        binding.cardImageOneImageView.getLayoutParams().width = width;
        binding.cardImageOneImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        // Only the first image is shown, so an empty image list throws IndexOutOfBoundsException
        // here.
        Glide.with(context)
                .load(mCard.getImages().get(0).getThumbnail())
                .listener(new CardImageRequestListener(this))
                .into(binding.cardImageOneImageView);
        binding.cardImageOneImageView.setOnClickListener(new OneImageCardClickListener(this));

        binding.cardBoardTitleRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CardHeightListener(this, card));
    }
}
