/*
 * Fills a draggable map card with a title and an address taken straight from the entry. onDrag
 * toggles only the top glow view.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerMapBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

import app.core.KnowledgeRequestEntry;

/**
 * The BoardMap holder.
 */
public class BoardMapHolder extends BaseDragHolder {
    public ItemListMakerMapBinding binding;

    public static BoardMapHolder newInstance(Context context) {
        ItemListMakerMapBinding binding = ItemListMakerMapBinding.inflate(LayoutInflater.from(context), null, false);
        return new BoardMapHolder(binding);
    }

    public BoardMapHolder(ItemListMakerMapBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBind(KnowledgeRequestEntry entry) {
        super.onBind(entry);

        // The category field is shown as the title and the note field is shown as the address,
        // with no formatting.
        String title = entry.getCategory();
        binding.itemMakeBoardMapTitleTextView.setText(title);

        String address = entry.getNote();
        binding.itemMakeBoardMapAddressTextView.setText(address);
    }

    @Override
    public void onDrag(boolean isDrag) {
        super.onDrag(isDrag);
        // Only the top glow view is shown while dragging and set to GONE otherwise.
        makerCardOuterglowTopView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }
}
