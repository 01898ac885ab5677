/*
 * Lists attachment files as rows of a fixed 70 dp height, each showing the file's name and its
 * size as a plain number. The adapter keeps the list passed to its constructor as fileList. Row
 * clicks go to FileItemClickListener with the bound position.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.databinding.ItemMakerAddCardFileBinding;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentFileResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.FileItemClickListener;
import app.core.ViewUtils2;

public class AddFileAdapter extends RecyclerView.Adapter<AddFileAdapter.FileHolder> {
    /**
     * The constructor replaces this initial empty list with the caller's list itself.
     */
    public List<VideoAttachmentFileResponseModel.AttachFile> fileList = new ArrayList<>();

    public Context context = null;
    public AddFileAdapter(Context ctx, List<VideoAttachmentFileResponseModel.AttachFile> files) {
        context = ctx;
        this.fileList = files;
    }

    public class FileHolder extends RecyclerView.ViewHolder {
        public ItemMakerAddCardFileBinding binding;
        public FileHolder(ItemMakerAddCardFileBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMakerAddCardFileBinding binding = ItemMakerAddCardFileBinding.inflate(LayoutInflater.from(context), parent, false);

        // The row height is set in code, with dpToPx converting 70 dp to pixels for the device.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(70.0F));
        binding.getRoot().setLayoutParams(params);

        return new FileHolder(binding);
    }

    @Override
    public void onBindViewHolder(FileHolder holder, int position) {
        holder.binding.boardAddCardFileTitleTextView.setText(this.fileList.get(position).getName());
        // The size is shown as String.valueOf of the raw value, with no unit added.
        holder.binding.boardAddCardFileSizeTextView.setText(String.valueOf(this.fileList.get(position).getSize()));
        holder.itemView.setOnClickListener(new FileItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.fileList.size();
    }
}
