/*
 * When run, replaces the server list adapter's data with a new list and tells the adapter to
 * redraw.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.adapter.ServerListAdapter;

import java.util.List;

public class ServerListUpdater implements Runnable {
    public final ServerListAdapter adapter;
    public final List newItems;

    @Override
    public void run() {
        // Clearing and then adding keeps the adapter's own list object; the elements of newItems
        // are copied into it, so later changes to newItems itself are not seen.
        this.adapter.dataList.clear();
        this.adapter.dataList.addAll(this.newItems);
        ServerListAdapter serverListAdapter = this.adapter;
        serverListAdapter.notifyDataSetChanged();
    }

    public ServerListUpdater(ServerListAdapter serverListAdapter, List list) {
        this.adapter = serverListAdapter;
        this.newItems = list;
    }
}
