/*
 * Mutable holder that pairs a DataSetAdapter with a start time, an end time and a selected flag;
 * only the adapter reference is final.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;

public class TimedAdapterItem {
    public final DataSetAdapter adapter;
    public long startTime;
    public long endTime;
    public boolean selected;

    public TimedAdapterItem(DataSetAdapter adapter, long startTime, long endTime, boolean selected) {
        this.adapter = adapter;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selected = selected;
    }
}
