/*
 * Shows a grid of library thumbnail items. Every constructor runs initViews, which finds the
 * recycler, sets up a grid with the shared spanCount columns and attaches a LibraryListAdapter
 * that is given this layout as its LibrarySelector. A selection goes through setSelectLibrary,
 * which filters the item, tells the listener, stores the item's file path and rebinds the grid.
 * setListener must be called before any accepted selection, because listener is dereferenced
 * without a check.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.LibraryListAdapter;

import java.util.List;

import app.core.LibrarySelector;
import app.core.ThumbnailItem;
import app.core.VideoSelectView;
import app.core.ViewUtils2;

public class LibraryListLayout extends BaseRelativeLayout implements LibrarySelector {
    public RecyclerView recyclerView;

    public LibraryListAdapter adapter = null;
    public VideoSelectView listener = null;

    private String selectedPath = null;
    /**
     * This is a separate static from AlbumLayout.spanCount. It is read only in initViews, so a
     * later change affects only grids built afterwards.
     */
    public static int spanCount = 3;

    public LibraryListLayout(Context context) {
        super(context);
        initViews();
    }

    public LibraryListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LibraryListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_recycler_base;
    }

    @Override
    public void setSelectLibrary(ThumbnailItem item) {
        // This uses the same threshold as AlbumLayout: getDateAdded values below 5000 produce a
        // toast and leave the selection unchanged, while 5000 or more is accepted.
        if (item.getDateAdded() < 5000) {
            ViewUtils2.showToast(getContext().getString(R.string.make_select_video_min_duration));
        } else {
            listener.responseSelectLibraryItem(item);
            selectedPath = item.getFilePath();
            adapter.notifyDataSetChanged();
        }
    }

    public void setLibraryList(List<ThumbnailItem> items) {
        // Unlike AlbumLayout, this layout has no empty-state panel, so an empty list just leaves
        // the grid blank.
        adapter.addAll(items);
    }

    @Override
    public String getSelectedItem() {
        return selectedPath;
    }

    private void initViews() {
        recyclerView = (RecyclerView) this.findViewById(R.id.view_recycler_base);

        GridLayoutManager manager = new GridLayoutManager(this.getContext(), spanCount);
        recyclerView.setLayoutManager(manager);

        adapter = new LibraryListAdapter(this.getContext(), this);

        recyclerView.setAdapter(adapter);
    }

    public void setListener(VideoSelectView listener) {
        this.listener = listener;
    }

    /**
     * Replaces the selected path without the listener callback or the threshold check; null clears
     * the selection, and all visible cells are rebound.
     */
    public void setPath(String path) {
        selectedPath = path;
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
