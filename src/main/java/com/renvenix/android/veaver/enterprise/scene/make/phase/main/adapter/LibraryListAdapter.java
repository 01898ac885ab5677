/*
 * A grid adapter for library thumbnails, with one square tile per dataList item sized from the
 * screen width divided by the album grid span. Each bind asks the LibrarySelector for the selected
 * path and marks the tile when the file paths are equal. Clicks pass the adapter and the item to a
 * LibraryClickListener. addAll posts a LibraryListUpdateTask to the UI thread rather than touching
 * dataList here.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.holder.LibraryHolder;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout.AlbumLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.LibraryClickListener;
import app.core.LibraryListUpdateTask;
import app.core.LibrarySelector;
import app.core.ThumbnailItem;
import app.core.ViewUtils2;

public class LibraryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same square size as the album grid, fixed once when the class loads.
     */
    private static final int ITEM_SIZE = ViewUtils2.getScreenSize().x / AlbumLayout.spanCount;

    public Context mContext = null;
    public LibrarySelector libraryLIstInterface = null;

    public List<ThumbnailItem> dataList = new ArrayList<>();

    public LibraryListAdapter(Context context, LibrarySelector selector) {
        mContext = context;
        libraryLIstInterface = selector;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = LibraryHolder.newInstance(mContext);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ITEM_SIZE, ITEM_SIZE);
        holder.itemView.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ThumbnailItem item = dataList.get(position);

        LibraryHolder addImageHolder = (LibraryHolder) holder;
        addImageHolder.bind(item);

        final String selected = libraryLIstInterface.getSelectedItem();
        // A null selection marks no tile.
        addImageHolder.setSelected(selected != null && item.getFilePath().equals(selected));

        // The listener receives the item itself rather than its position.
        addImageHolder.itemView.setOnClickListener(new LibraryClickListener(this, item));
    }

    public void addAll(List<ThumbnailItem> list) {
        ViewUtils2.runOnUiThread(new LibraryListUpdateTask(this, list));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
