/*
 * Binds a text card from the timeline into a row of the sectioned list. It marks the row as
 * selected, picks a bottom or middle background, shows the card's text, and registers a layout
 * listener that receives both this holder and the card.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemCardTextPlayBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.TextCardModel;

import app.core.CardHeightLayoutListener;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Text 카드
 */
public class ItemViewTextCardHolder extends SectioningAdapter.ItemViewHolder {

    public ItemCardTextPlayBinding binding;
    public Context context;

    public ItemViewTextCardHolder(Context context, ItemCardTextPlayBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * lastCardFlag picks the bottom drawable for the last card of a section and the middle
     * drawable for any other card.
     */
    public void bindData(TimelineInfoResponseModel.Card card, boolean lastCardFlag, boolean isSelected, boolean isLastSection) {
        binding.cardBoardTitleRelativeLayout.setSelected(isSelected);
        binding.cardBoardTitleRelativeLayout.setBackground(context.getResources().getDrawable(
                lastCardFlag ? R.drawable.recyclerview_bottom_pressed : R.drawable.recyclerview_middle_pressed));

        // The card contents are cast to TextCardModel, so a card holding any other contents type
        // throws ClassCastException here.
        binding.cardTextTextView.setText(((TextCardModel) card.getContents()).getText());

        // The listener is registered after the text is set, so the layout pass it observes already
        // includes the new text.
        binding.cardBoardTitleRelativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CardHeightLayoutListener(this, card));
    }
}
