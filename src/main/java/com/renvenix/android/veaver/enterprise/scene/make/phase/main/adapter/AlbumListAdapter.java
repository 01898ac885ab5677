/*
 * A grid adapter for album thumbnails where position 0 is always a camera tile and each later
 * position shows dataList item position-1. Both kinds of tile are squares whose side is the screen
 * width divided by the grid span. Selection is read from the PlayerContentView at bind time by
 * file path, and clicks go to an AlbumItemClickListener given the view type and adapter position.
 * addAll posts a refresh runnable to the UI thread instead of changing dataList here.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.holder.AlbumCameraHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.holder.AlbumHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.AlbumLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.AlbumItemClickListener;
import app.core.AlbumListRefreshRunnable;
import app.core.PlayerContentView;
import app.core.ThumbnailItem;
import app.core.ViewUtils2;

public class AlbumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Computed once when the class loads, e.g. a 1080-pixel-wide screen with a span of 4 gives
     * 270; later screen changes do not update it.
     */
    private static final int ITEM_SIZE = ViewUtils2.getScreenSize().x / AlbumLayout.spanCount;

    public Context mContext = null;
    public PlayerContentView albumInterface = null;

    public List<ThumbnailItem> dataList = new ArrayList<>();

    public AlbumListAdapter(Context context, PlayerContentView inter) {
        mContext = context;
        albumInterface = inter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // View type 1 is an album photo and 0 is the camera tile, as decided by getItemViewType.
        if (viewType == 1) {
            holder = AlbumHolder.newInstance(mContext);
        } else {
            holder = AlbumCameraHolder.newInstance(mContext);
        }

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ITEM_SIZE, ITEM_SIZE);
        holder.itemView.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        if (type == 1) {
            // position 0 is the camera item, so album items are shifted by one
            final ThumbnailItem item = dataList.get(position - 1);

            AlbumHolder albumHolder = (AlbumHolder) holder;
            albumHolder.bind(item);

            // Fetched on every bind; a null selection leaves the tile unselected.
            final String selected = albumInterface.getSelectedItem();
            albumHolder.setSelected(selected != null && item.getFilePath().equals(selected));
        }

        // Set for both view types, so the camera tile is clickable too; position is the adapter
        // position, not the dataList index.
        holder.itemView.setOnClickListener(new AlbumItemClickListener(this, type, position));
    }

    public void addAll(List<ThumbnailItem> list) {
        ViewUtils2.runOnUiThread(new AlbumListRefreshRunnable(this, list));
    }

    @Override
    public int getItemCount() {
        // One extra slot for the camera tile, so an empty list still shows one item.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        return position == 0 ? 0 : 1;
    }
}
