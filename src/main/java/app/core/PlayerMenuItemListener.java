/*
 * Maps a chosen menu position to the player's controller listener. Positions 11, 12 and 13 set
 * playback speed to 0.5x, 1x and 2x, and position 0 opens the report.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

/**
 * Handles the player menu: report and playback speed selection.
 */

public class PlayerMenuItemListener implements ItemClickListener7 {

    public final PlayerControllerLayout playerLayout;

    public PlayerMenuItemListener(final PlayerControllerLayout playerLayout) {
        this.playerLayout = playerLayout;
    }

    @Override
    public void onItemClick(final int position) {
        // Any other position is ignored. The controller listener is fetched again on each click
        // and is not cached.
        switch (position) {
            case 11:
                PlayerControllerLayout.getControllerListener(this.playerLayout).onChangeSpeed(0.5f);
                break;
            case 12:
                PlayerControllerLayout.getControllerListener(this.playerLayout).onChangeSpeed(1.0f);
                break;
            case 13:
                PlayerControllerLayout.getControllerListener(this.playerLayout).onChangeSpeed(2.0f);
                break;
            case 0:
                PlayerControllerLayout.getControllerListener(this.playerLayout).showReport();
                break;
        }
    }
}
