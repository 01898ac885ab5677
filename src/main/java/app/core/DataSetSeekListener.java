/*
 * Index-select listener that forwards a selected time in milliseconds to the player fragment's
 * timeline seek; the int position argument is not used.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.fragment.DataSetCardFragment;

public class DataSetSeekListener implements IndexSelectListener2 {
    public final DataSetCardFragment fragment;

    @Override
    public void onPositionSelected(long positionMillis, int position) {
        fragment.mV2SimpleNextPlayerFragment.moveBoardTimelineSeekTo(positionMillis);
    }

    public DataSetSeekListener(DataSetCardFragment fragment) {
        this.fragment = fragment;
    }
}
