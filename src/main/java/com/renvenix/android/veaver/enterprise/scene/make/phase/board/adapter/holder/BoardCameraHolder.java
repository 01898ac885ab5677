/*
 * Binds a board item that carries a list of image URLs into a horizontal strip of thumbnails, plus
 * a text view for the images that do not fit. newInstance inflates the layout with no parent, and
 * the private constructor keeps the binding and the root view's context for later view creation.
 * onBind clears the strip, decides how many thumbnails to show, and hands that count to setImage.
 * setImage then calls addImage once per thumbnail, and addImage builds each ImageView and starts a
 * Glide load into it. onDrag toggles both glow views around the card while it is dragged.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemListMakerMultipleImagesBinding;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.holder.base.BaseDragHolder;

import java.util.ArrayList;

import app.core.GlideBackgroundListener;
import app.core.ProgressOverlay;
import app.core.ViewUtils;
import app.core.KnowledgeRequestEntry;

/**
 * The Boardcamera holder.
 */
public class BoardCameraHolder extends BaseDragHolder {
    public ItemListMakerMultipleImagesBinding binding;
    /**
     * Taken from the inflated root view in the constructor, and used to create each thumbnail
     * ImageView and to start Glide requests.
     */
    public Context mContext = null;

    public static BaseDragHolder newInstance(Context context) {
        ItemListMakerMultipleImagesBinding binding = ItemListMakerMultipleImagesBinding.inflate(LayoutInflater.from(context), null, false);
        BaseDragHolder holder = new BoardCameraHolder(binding);
        return holder;
    }

    private BoardCameraHolder(ItemListMakerMultipleImagesBinding binding) {
        super(binding.getRoot());
        mContext = binding.getRoot().getContext();
        this.binding = binding;
    }

    @Override
    public void onBind(KnowledgeRequestEntry entry) {
        super.onBind(entry);

        // Holders are recycled across entries, so the strip is emptied first; without this,
        // thumbnails from earlier binds would pile up in front of the new ones.
        binding.boardMultipleImageLayout.removeAllViews();
        // With more than three tags, three thumbnails are drawn and the rest are counted; for
        // example, five tags show three images and a count text ending in 2.
        if (entry.getTags().size() > 3) {
            binding.itemMakeBoardImageCountTextView.setVisibility(View.VISIBLE);
            binding.itemMakeBoardImageCountTextView.setText(ProgressOverlay.decode("") + (entry.getTags().size() - 3));
            // Inside this branch the size is always above 3, so the expression yields 3.
            setImage((entry.getTags().size() < 3
                    ? entry.getTags().size() : 3), entry.getTags());
        } else {
            binding.itemMakeBoardImageCountTextView.setVisibility(View.INVISIBLE);
            setImage(entry.getTags().size(), entry.getTags());
        }
    }

    /**
     * Adds the first size URLs of list in order, so size must not exceed list.size() or list.get
     * throws.
     */
    private void setImage(int size, ArrayList<String> list) {
        int ix = 0;
        int icount = 0;
        while (icount < size) {
            addImage(list.get(ix++));
            icount++;
        }
    }

    private void addImage(String imageUrl) {
        ImageView imageView = new ImageView(mContext);
        // Width, height and right margin come from dimension resources, so every thumbnail has the
        // same box and the same spacing in the strip.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.boardMultipleImageLayout.getResources().getDimensionPixelSize(R.dimen.make_board_item_image_layout_width), binding.boardMultipleImageLayout.getResources().getDimensionPixelSize(R.dimen.make_board_item_image_layout_height));
        params.rightMargin = binding.boardMultipleImageLayout.getResources().getDimensionPixelSize(R.dimen.make_board_item_image_image_margin_right);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A random color fills the box until Glide draws the image; center crop then fills the
        // fixed box without distortion.
        imageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));

        Glide.with(mContext)
                .load(imageUrl)
                .listener(new GlideBackgroundListener(this, imageView))
                .into(imageView);

        binding.boardMultipleImageLayout.addView(imageView);
        // Glide's memory cache is cleared after each thumbnail request is queued.
        Glide.get(mContext).clearMemory();
    }

    @Override
    public void onDrag(boolean isDrag) {
        super.onDrag(isDrag);
        // Dragging shows both the top and the bottom glow views; releasing sets them to GONE, so
        // they take no layout space.
        makerCardOuterglowTopView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
        makerCardOuterglowBottomView.setVisibility(isDrag ? View.VISIBLE : View.GONE);
    }
}
