/*
 * Fills a draggable link card from three text fields of the entry, with no parsing or checks in
 * between. onDrag toggles only the top glow view.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerLinkBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

import app.core.KnowledgeRequestEntry;

/**
 * The BoardLink holder.
 */
public class BoardLinkHolder extends BaseDragHolder {
    public ItemListMakerLinkBinding binding;
    private Context mContext;

    public static BoardLinkHolder newInstance(Context context) {
        ItemListMakerLinkBinding binding = ItemListMakerLinkBinding.inflate(LayoutInflater.from(context), null, false);
        BoardLinkHolder boardLinkHolder = new BoardLinkHolder(binding);
        return boardLinkHolder;
    }

    /**
     * The constructor BoardLink holder.
     * @param binding the binding
     */
    public BoardLinkHolder(ItemListMakerLinkBinding binding) {
        super(binding.getRoot());
        this.mContext = binding.getRoot().getContext();
        this.binding = binding;
    }

    @Override
    public void onBind(KnowledgeRequestEntry entry) {
        super.onBind(entry);

        // The summary field feeds the address view, the location field feeds the title view, and
        // the content field feeds the description view; each value is set as is, nulls included.
        String address = entry.getSummary();
        binding.itemMakeBoardLinkAddressTextView.setText(address);

        String title = entry.getLocation();
        binding.itemMakeBoardLinkTitleTextView.setText(title);

        String description = entry.getContent();
        binding.itemMakeBoardLinkDescriptionTextView.setText(description);
    }

    @Override
    public void onDrag(boolean isDrag) {
        super.onDrag(isDrag);
        // Only the top glow view is toggled, and the bottom glow view keeps whatever visibility it
        // already had.
        makerCardOuterglowTopView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }

}
