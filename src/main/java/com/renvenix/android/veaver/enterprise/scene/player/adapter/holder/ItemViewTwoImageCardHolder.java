/*
 * Binds a card that shows two images, and also holds the intent builder that both image holders
 * share. bindData keeps the card's ImageCardModel in mCard and gives both image views a background
 * color. Glide loads the first two thumbnails with load listeners, each view gets a click
 * listener, and a layout listener is added to the title layout. moveImageDetail stops the parent
 * player and starts ImageCardDetailActivity. It passes an ItemDetail that lists every image of the
 * card and names the image to open first.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardImageTwoPlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ImageCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.card.image.ImageCardDetailActivity;

import java.util.ArrayList;

import app.core.CardImageTwoLoadListener;
import app.core.CardTitleHeightListener;
import app.core.ImageHolderClickListener;
import app.core.ItemDetail;
import app.core.NameCodePair;
import app.core.ThumbnailItem;
import app.core.TwoImageCardClickListener;
import app.core.TwoImageCardLoadListener;
import app.core.ViewUtils;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Image 2개 카드
 */
public class ItemViewTwoImageCardHolder extends SectioningAdapter.ItemViewHolder {

    public ItemCardImageTwoPlayBinding binding;
    public Context context;
    /**
     * Set by bindData and read by moveImageDetail, so a click uses the card that was bound last.
     */
    public ImageCardModel mCard;
    public V2SimpleNextPlayerFragment mParentView;

    public ItemViewTwoImageCardHolder(ItemCardImageTwoPlayBinding binding, Context context, V2SimpleNextPlayerFragment parentView) {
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

        binding.cardImageTwoFirstImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        binding.cardImageTwoSecondImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        // Only indexes 0 and 1 are read, so the card needs at least two images or get throws.
        Glide.with(context)
                .load(mCard.getImages().get(0).getThumbnail())
                .listener(new TwoImageCardLoadListener(this))
                .into(binding.cardImageTwoFirstImageView);
        Glide.with(context)
                .load(mCard.getImages().get(1).getThumbnail())
                .listener(new CardImageTwoLoadListener(this))
                .into(binding.cardImageTwoSecondImageView);
        binding.cardImageTwoFirstImageView.setOnClickListener(new ImageHolderClickListener(this));
        binding.cardImageTwoSecondImageView.setOnClickListener(new TwoImageCardClickListener(this));

        // The layout listener receives the holder and the card, and it is registered after both
        // image loads have been started.
        binding.cardBoardTitleRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CardTitleHeightListener(this, card));
    }

    public void moveImageDetail(int orderValue) {
        mParentView.autoStopNpPlayer();
        context.startActivity(imageDetailIntent(context, mCard, orderValue));
    }

    /**
     * Builds the detail intent. Each image becomes a NameCodePair, in the card's list order, whose
     * name is the thumbnail URL and whose code is the image's order value. item.code holds
     * orderValue as a string. For example, images with order values 1, 2 and 3 and an orderValue
     * of 2 make the fragment open on the second page. The card's image list must not be null, or
     * the loop throws.
     */
    static Intent imageDetailIntent(Context context, ImageCardModel card, int orderValue) {
        Intent intent = new Intent(context, ImageCardDetailActivity.class);
        ItemDetail item = new ItemDetail();
        ArrayList<NameCodePair> items = new ArrayList<NameCodePair>();
        for (ImageCardModel.Image image : card.getImages()) {
            NameCodePair pair = new NameCodePair();
            pair.setName(image.getThumbnail());
            pair.setCode(image.getOrderValue());
            items.add(pair);
        }
        item.setItems(items);
        item.code = String.valueOf(orderValue);
        // This key must be the same key that ImageCardDetailFragment passes to getSerializable, or
        // the fragment reads null and shows no images.
        intent.putExtra(ThumbnailItem.decodeString(""), item);
        return intent;
    }
}
