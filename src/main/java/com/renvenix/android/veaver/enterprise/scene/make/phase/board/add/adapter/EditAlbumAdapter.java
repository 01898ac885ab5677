/*
 * Shows a grid of album images to pick from and reports which ones are picked. setAlbumImageList
 * replaces the adapter's own list of FilterState items and redraws. onBindViewHolder loads each
 * item's image with Glide and marks enabled items with their count and a selected badge.
 * getSelectedItemList returns the enabled items sorted by ItemComparator. Taps go to an
 * ItemCheckClickListener built with this adapter and the bound position.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemListCameraRollCollectingBinding;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AlbumImageLoadListener;
import app.core.FilterState;
import app.core.ItemCheckClickListener;
import app.core.ItemComparator;
import app.core.OnItemCheckedListener;
import app.core.ViewUtils;

public class EditAlbumAdapter extends RecyclerView.Adapter<EditAlbumAdapter.AlbumImageHolder> {
    private LayoutInflater inflater;
    /**
     * This list backs every position. Only setAlbumImageList replaces its contents, and getItem,
     * getItemCount and binding all index into it.
     */
    private ArrayList<FilterState> mEditAlbumItemList = new ArrayList<>();
    public OnItemCheckedListener mOnItemCheckedListener = null;

    public Context context;

    public class AlbumImageHolder extends RecyclerView.ViewHolder {
        public ItemListCameraRollCollectingBinding binding;

        public AlbumImageHolder(ItemListCameraRollCollectingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public EditAlbumAdapter(Context c) {
        this.inflater = LayoutInflater.from(c);
        this.context = c;
    }

    /**
     * Copies the elements into the existing list instead of keeping the caller's list, so later
     * changes to that list are not seen until this is called again.
     */
    public void setAlbumImageList(ArrayList<FilterState> data) {
        mEditAlbumItemList.clear();
        mEditAlbumItemList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public EditAlbumAdapter.AlbumImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListCameraRollCollectingBinding itemBinding = ItemListCameraRollCollectingBinding.inflate(inflater, parent, false);
        EditAlbumAdapter.AlbumImageHolder vh = new EditAlbumAdapter.AlbumImageHolder(itemBinding);
        return vh;
    }

    /**
     * Scans in list order, keeps the items whose isEnabled() is true, then sorts them. With
     * nothing enabled the result is a new empty list, not null.
     */
    public List<FilterState> getSelectedItemList() {
        List<FilterState> list = new ArrayList<>();
        for (int i = 0; i < mEditAlbumItemList.size(); i++) {
            FilterState item = mEditAlbumItemList.get(i);
            if (item.isEnabled()) {
                list.add(item);
            }
        }
        Collections.sort(list, new ItemComparator());
        return list;
    }

    public FilterState getItem(int position) {
        return mEditAlbumItemList.get(position);
    }

    @Override
    public void onBindViewHolder(EditAlbumAdapter.AlbumImageHolder holder, int position) {
        // A fresh random background colour fills the view while Glide loads. A recycled holder
        // therefore never shows the previous image's colour.
        holder.binding.makerCameraRollCollectingImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        // getTitle() is the load source. DiskCacheStrategy.RESULT caches the center-cropped
        // result, and the load listener receives this adapter and the holder.
        Glide.with(context).load(mEditAlbumItemList.get(position).getTitle()).diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().listener(new AlbumImageLoadListener(this, holder)).into(holder.binding.makerCameraRollCollectingImageView);
        holder.binding.makerCameraNumberCollectingTextView.setVisibility(View.VISIBLE);
        if (mEditAlbumItemList.get(position).isEnabled()) {
            // The count is boxed for String.format. The pattern comes from decodeString.
            holder.binding.makerCameraNumberCollectingTextView.setText(String.format(BaseUserInfoModel.decodeString(""), Integer.valueOf(mEditAlbumItemList.get(position).getCount())));
            holder.binding.makerCameraNumberCollectingTextView.setBackgroundResource(R.drawable.shape_maker_image_number_select);
            holder.binding.librarySelectedCollectingImageVIew.setVisibility(View.VISIBLE);
        } else {
            // Unselected rows clear the text, badge background and check mark explicitly, because
            // a recycled holder may still show an earlier selected state.
            holder.binding.makerCameraNumberCollectingTextView.setText("");
            holder.binding.makerCameraNumberCollectingTextView.setBackgroundResource(R.drawable.shape_maker_image_number_default);
            holder.binding.librarySelectedCollectingImageVIew.setVisibility(View.GONE);
        }
        // The position is captured at bind time. If items move without a rebind, the listener
        // keeps the old index.
        holder.itemView.setOnClickListener(new ItemCheckClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return mEditAlbumItemList.size();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener l) {
        mOnItemCheckedListener = l;
    }
}
