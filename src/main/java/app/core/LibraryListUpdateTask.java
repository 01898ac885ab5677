/*
 * Runnable that replaces a LibraryListAdapter's data with a given list and redraws the whole list.
 * It changes adapter state, so it must run on the UI thread.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.LibraryListAdapter;

import java.util.List;

public class LibraryListUpdateTask implements Runnable {
    public final LibraryListAdapter adapter;
    public final List items;

    @Override
    public void run() {
        // Clearing before addAll replaces the data rather than appending to it. If items were the
        // adapter's own dataList, clear would empty both and the list would end up empty.
        adapter.dataList.clear();
        adapter.dataList.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public LibraryListUpdateTask(LibraryListAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }
}
