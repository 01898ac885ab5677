/*
 * Shows a plain-text board card whose single text view holds the entry's title. onDrag shows the
 * top and bottom glow views while the card is dragged and sets them to GONE after.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerTextBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

import app.core.KnowledgeRequestEntry;

/**
 * The Boardtext holder.
 */
public class BoardTextHolder extends BaseDragHolder {
    public ItemListMakerTextBinding binding;

    public static BoardTextHolder newInstance(Context context) {
        ItemListMakerTextBinding binding = ItemListMakerTextBinding.inflate(LayoutInflater.from(context), null, false);

        BoardTextHolder holder = new BoardTextHolder(binding);
        return holder;
    }

    public BoardTextHolder(ItemListMakerTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBind(KnowledgeRequestEntry entry) {
        super.onBind(entry);
        // Only the title is bound; the superclass bind runs first, so its setup is done before the
        // text changes.
        binding.itemMakeBoardTextTextView.setText(entry.getTitle());
    }

    @Override
    public void onDrag(boolean isDrag) {
        super.onDrag(isDrag);
        makerCardOuterglowTopView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
        // Both glow views follow the drag state, so a card at rest shows neither one.
        makerCardOuterglowBottomView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }
}
