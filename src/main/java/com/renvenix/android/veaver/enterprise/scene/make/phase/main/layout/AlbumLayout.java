/*
 * Shows a grid of local thumbnail items with an empty-state panel. Every constructor runs
 * initViews, which finds the recycler and the empty panel, sets up a grid with spanCount columns
 * and attaches an AlbumListAdapter that is given this layout. Selections arrive through
 * setPlayerContent. It filters the item, forwards it to the listener, records selectedPath and
 * refreshes the adapter. setListener must be called before any selection or showPlaybackSurface
 * call, because both dereference listener without a null check.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.AlbumListAdapter;

import java.util.List;

import app.core.PlayerContentView;
import app.core.ThumbnailItem;
import app.core.VideoSelectView;
import app.core.ViewUtils2;

public class AlbumLayout extends BaseRelativeLayout implements PlayerContentView {

    public VideoSelectView listener = null;

    public AlbumListAdapter adapter = null;
    public RecyclerView recyclerView = null;

    public LinearLayout emptyLayout = null;

    private String selectedPath = null;
    /**
     * This column count is static and shared: AddThumbImageFragment reads it too. It is read only
     * in initViews, so changing it after construction leaves existing grids unchanged.
     */
    public static int spanCount = 3;

    public AlbumLayout(Context context) {
        super(context);
        initViews();
    }

    public AlbumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AlbumLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_recycler_base;
    }

    /**
     * The varargs array is forwarded to the listener as it is, with no duration check;
     * setPlayerContent is the path that filters items.
     */
    public void setSelectItem(ThumbnailItem... item) {
        listener.responseSelectLibraryItem(item);
    }

    public void setAlbumList(List<ThumbnailItem> albums) {
        adapter.addAll(albums);

        // Panel visibility depends only on the size of the list passed in this call, not on what
        // the adapter held before. A call with an empty list shows the panel.
        if (albums.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPlayerContent(ThumbnailItem item) {
        // Items whose getDateAdded value is below 5000 are refused with the
        // make_select_video_min_duration toast. For example, 4999 is rejected and 5000 is accepted
        // and selected.
        if (item.getDateAdded() < 5000) {
            ViewUtils2.showToast(getContext().getString(R.string.make_select_video_min_duration));
        } else {
            setSelectItem(item);
            selectedPath = item.getFilePath();
            // The listener is notified first, then the path is stored, then every visible cell is
            // rebound so the grid reflects the new selectedPath.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPlaybackSurface() {
        // This only asks the listener to move to the camera screen; nothing in this layout
        // changes.
        listener.moveCameraActivity();
    }

    @Override
    public String getSelectedItem() {
        return selectedPath;
    }

    private void initViews() {
        recyclerView = (RecyclerView) this.findViewById(R.id.view_recycler_base);
        emptyLayout = (LinearLayout) this.findViewById(R.id.empty_Layout);

        GridLayoutManager manager = new GridLayoutManager(this.getContext(), spanCount);
        recyclerView.setLayoutManager(manager);

        adapter = new AlbumListAdapter(this.getContext(), this);

        recyclerView.setAdapter(adapter);
    }

    public void setListener(VideoSelectView listener) {
        this.listener = listener;
    }

    /**
     * Sets the selection directly, without the listener callback or the 5000 check. It can be used
     * to restore a path or to clear it with null.
     */
    public void setPath(String path) {
        selectedPath = path;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

}
