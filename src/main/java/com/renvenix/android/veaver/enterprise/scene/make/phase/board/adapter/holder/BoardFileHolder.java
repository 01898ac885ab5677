/*
 * Shows the name and size of an attached file on a draggable board card. When the entry carries an
 * attachment object, its name and byte size are used. Otherwise the entry's description is treated
 * as a local file path. onDrag shows both glow views only while the card is dragged.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerFileBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

import java.io.File;

import app.core.KnowledgeRequestEntry;
import app.core.StringXorDecoder2;
import app.core.FragmentNavigator;

/** 
 * The Board file holder.
 */
public class BoardFileHolder extends BaseDragHolder {
    public ItemListMakerFileBinding binding;

    public static BoardFileHolder newInstance(Context context) {
        ItemListMakerFileBinding binding = ItemListMakerFileBinding.inflate(LayoutInflater.from(context), null, false);
        BoardFileHolder holder = new BoardFileHolder(binding);
        return holder;
    }

    /**
     * The constructor Board file holder.
     *
     * @param binding the binding
     */
    public BoardFileHolder(ItemListMakerFileBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBind(KnowledgeRequestEntry entry) {
        super.onBind(entry);

        // An attachment on the entry takes precedence over the local path held in the description.
        if (entry.getAttachFile() != null) {
            binding.itemMakeBoardFileTitleTextView.setText(entry.getAttachFile().getName());
            // The byte count is divided by 1024 twice to get megabytes as a float; for example,
            // 3145728 bytes gives 3.0, which is then passed to the decoded format string.
            binding.itemMakeBoardFileSizeTextView.setText(String.format(StringXorDecoder2.decode(""), (float) entry.getAttachFile().getSize() / 1024 / 1024));
        } else {
            // Fall back to reading the local file
            try {
                // new File throws if the description is null, and length() returns 0 for a path
                // that does not exist, so a missing file shows size 0 rather than failing.
                File file = new File(entry.getDescription());
                binding.itemMakeBoardFileTitleTextView.setText(file.getName());
                binding.itemMakeBoardFileSizeTextView.setText(String.format(FragmentNavigator.decode(""), (float) file.length() / 1024 / 1024));
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    @Override
    public void onDrag(boolean isDrag) {
        super.onDrag(isDrag);
        makerCardOuterglowTopView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
        makerCardOuterglowBottomView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }
}
