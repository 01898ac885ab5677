/*
 * Binds the title row of a board in the player list. It marks the row as selected and shows the
 * board name and its begin and end times. A tap on the row makes the parent player fragment seek
 * to the board's start.
 */
package com.renvenix.android.veaver.enterprise.scene.player.adapter.holder;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.databinding.ItemCardBoardTitlePlayBinding;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;

import app.core.ViewUtils2;
import app.core.XorStringDecoder2;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * 보드 타이틀 카드
 */
public class ItemViewTitleCardHolder extends SectioningAdapter.ItemViewHolder {

    public ItemCardBoardTitlePlayBinding binding;
    public Context context;
    public V2SimpleNextPlayerFragment mParentView;

    public ItemViewTitleCardHolder(ItemCardBoardTitlePlayBinding binding, Context context, V2SimpleNextPlayerFragment parentView) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.mParentView = parentView;
    }

    /**
     * Only model, isSelected and the parent fragment affect this row. Both times are formatted by
     * ViewUtils2.formatTime and joined with the string that XorStringDecoder2.decode returns.
     */
    public void bindData(DataSetAdapter.BoardTitleCardModel model, boolean lastCardFlag, boolean isSelected, int itemIndex, int lastIndex, boolean isLastSection) {
        binding.getRoot().setSelected(isSelected);
        binding.boardTitleTextView.setText(model.getName());
        binding.boardTimeTextView.setText(ViewUtils2.formatTime(model.getBegin()) + XorStringDecoder2.decode("") + ViewUtils2.formatTime(model.getEnd()));
        // The begin value is multiplied by the long literal 1000L, so the product is computed as a
        // long and cannot overflow int. For example, a begin of 90 is passed as 90000.
        binding.getRoot().setOnClickListener(v -> mParentView.moveBoardTimelineSeekTo(model.getBegin() * 1000L));
    }
}
