/*
 * Binds a user's folders to RecyclerView rows and supports drag-to-reorder. setFolderListItemList
 * copies the raw folders and maps them to display items; folderList and folderListItemList are
 * kept index-aligned, and onItemMove swaps both. folderEditMode switches row behaviour: in mode 1
 * a click posts a Folder_Detail FolderClickEvent on the event bus, and in mode 2 a touch-down
 * starts a drag through the ItemDragListener. When a drag ends, onItemMoveDone sends the new order
 * of folder idx values to the presenter and tells the listener that the drag stopped.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folder.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.databinding.ItemProfileFolderListBinding;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderContract;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.event.FolderClickEvent;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.item.mapper.ProfileItemMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.ItemDragListener;
import app.core.ItemMoveListener;
import app.core.ViewUtils;
import app.core.AlertDialogHelper;
import app.core.ViewUtils2;

public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.FolderListHolder> implements ItemMoveListener {

    private Context context;
    private LayoutInflater inflater;
    private Fragment fragment;
    private ItemDragListener dragListener;
    private FolderContract.Presenter presenter;
    /**
     * Raw folders in display order; this list must stay index-aligned with folderListItemList.
     */
    private List<FolderGetResponseModel.Folder> folderList = new ArrayList<>();
    private List<FolderListItem> folderListItemList = new ArrayList<>();
    /**
     * In mode 1 a click opens the folder, and mode 2 enables dragging; any other value does
     * neither.
     */
    private int folderEditMode = 1;

    public FolderListAdapter(Context context, Fragment fragment, ItemDragListener dragListener, FolderContract.Presenter presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fragment = fragment;
        this.dragListener = dragListener;
        this.presenter = presenter;
    }

    public void setFolderListItemList(List<FolderGetResponseModel.Folder> folderList) {
        // Copies the list, so later swaps do not reorder the caller's list.
        this.folderList = new ArrayList<>(folderList);
        // Wraps the folders in a response model so that ProfileItemMapper, which takes a response,
        // can build the display items.
        FolderGetResponseModel.Data data = new FolderGetResponseModel.Data();
        data.setFolders(this.folderList);
        FolderGetResponseModel response = new FolderGetResponseModel();
        response.setData(data);
        this.folderListItemList = new ProfileItemMapper().getFolderListItem(response);
        notifyDataSetChanged();
    }

    public void changeFolderEditMode(int folderEditMode) {
        this.folderEditMode = folderEditMode;
        notifyDataSetChanged();
    }

    @Override
    public FolderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderListHolder(ItemProfileFolderListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final FolderListHolder holder, int position) {
        final FolderListItem item = folderListItemList.get(position);

        holder.binding.profileFolderTitleTextView.setText(item.getFolderName());
        holder.binding.profileFolderCountTextView.setText(item.getPinCount() + "");
        // A random background color is set on the same view that Glide then loads the thumbnail
        // into.
        holder.binding.profileFolderBackgroundImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(context));
        Glide.with(context).load(item.getRecentThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.profileFolderBackgroundImageView);
        // The group icon and the new badge each show only when the item's value equals the string
        // returned by the decoder call; otherwise the view is GONE.
        holder.binding.profileFolderGroupImageView.setVisibility(ByMeItemMapper.decodeXorString("").equals(item.getFolderType()) ? View.VISIBLE : View.GONE);
        holder.binding.profileFolderNewBadgeView.setVisibility(AlertDialogHelper.decrypt("").equals(item.getNewPinFlag()) ? View.VISIBLE : View.GONE);

        holder.binding.profileFolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // folderEditMode is read when the click happens, not when the row is bound.
                if (folderEditMode == 1) {
                    ViewUtils2.getEventBus().post(new FolderClickEvent(FolderClickEvent.Type.Folder_Detail, item));
                }
            }
        });

        holder.binding.profileFolderLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drags start on touch-down only in edit mode 2. Returning false leaves the event
                // to the click listener and to the rest of touch handling.
                if (folderEditMode == 2 && event.getAction() == MotionEvent.ACTION_DOWN && dragListener != null) {
                    dragListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderListItemList.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both lists are swapped together so that positions in folderList and folderListItemList
        // keep matching.
        Collections.swap(folderList, fromPosition, toPosition);
        Collections.swap(folderListItemList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemMoveDone(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Builds a comma-separated list of folder idx values in the current order. For example,
        // folders 5, 3 and 9 give "5,3,9", and an empty list gives an empty string.
        StringBuilder order = new StringBuilder();
        for (FolderListItem item : folderListItemList) {
            if (order.length() > 0) {
                order.append(',');
            }
            order.append(item.getIdx());
        }
        // The order is sent before the drag listener is told that the drag stopped.
        if (presenter != null) {
            presenter.requestFolderOrderPut(order.toString());
        }
        if (dragListener != null) {
            dragListener.onStopDrag();
        }
    }

    public class FolderListHolder extends RecyclerView.ViewHolder {
        public ItemProfileFolderListBinding binding;

        public FolderListHolder(ItemProfileFolderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
