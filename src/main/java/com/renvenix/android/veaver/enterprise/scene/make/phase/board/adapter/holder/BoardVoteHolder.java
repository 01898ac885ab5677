/*
 * Shows a vote board card whose single text view holds the value from the entry's mime type field.
 * onDrag shows the top and bottom glow views while the card is dragged and sets them to GONE
 * after.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerVoteBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

import app.core.KnowledgeRequestEntry;

/**
 * The Boardvote holder.
 */
public class BoardVoteHolder extends BaseDragHolder {
    public ItemListMakerVoteBinding binding;

    public static BoardVoteHolder newInstance(Context context) {
        ItemListMakerVoteBinding binding = ItemListMakerVoteBinding.inflate(LayoutInflater.from(context), null, false);
        BoardVoteHolder holder = new BoardVoteHolder(binding);
        return holder;
    }

    public BoardVoteHolder(ItemListMakerVoteBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBind(KnowledgeRequestEntry entry) {
        super.onBind(entry);
        // The mimeType field supplies the vote card's text, set as is.
        binding.itemMakeBoardVoteTextView.setText(entry.getMimeType());
    }

    @Override
    public void onDrag(boolean isDrag) {
        super.onDrag(isDrag);
        makerCardOuterglowTopView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
        // Both glow views follow the drag state, matching the text, file, quiz and camera holders.
        makerCardOuterglowBottomView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }
}
