package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;

/**
 * Click handler bound to a timeline position. It asks the player fragment held by the
 * DataSetAdapter to move the board timeline to that position.
 */
public class TimelineSeekClickListener implements View.OnClickListener {
    public final DataSetAdapter adapter;
    public final long position;

    public TimelineSeekClickListener(DataSetAdapter dataSetAdapter, long j) {
        this.adapter = dataSetAdapter;
        this.position = j;
    }

    @Override
    public void onClick(View view) {
        this.adapter.mV2SimpleNextPlayerFragment.moveBoardTimelineSeekTo(this.position);
    }
}
