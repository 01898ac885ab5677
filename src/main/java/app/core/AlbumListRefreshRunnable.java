/*
 * Runnable that replaces an album adapter's whole data list with a given list and then tells the
 * adapter to redraw.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.AlbumListAdapter;

import java.util.List;

public class AlbumListRefreshRunnable implements Runnable {
    public final AlbumListAdapter adapter;
    public final List items;

    @Override
    public void run() {
        // Clearing before adding makes this a full replacement, not an append, and the notify call
        // comes last so the redraw sees the new rows.
        adapter.dataList.clear();
        adapter.dataList.addAll(items);
        adapter.notifyDataSetChanged();
    }
    public AlbumListRefreshRunnable(AlbumListAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }
}
