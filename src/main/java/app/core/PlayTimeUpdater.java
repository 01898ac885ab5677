/*
 * Periodic task for the player controller. It reports play time to the controller's time listener
 * if one is set, resets the play time list to hold only the current time, and then reposts the
 * controller's update runnable.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayTimeUpdater implements Runnable {
    public final PlayerControllerLayout layout;

    public PlayTimeUpdater(PlayerControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (PlayerControllerLayout.getTimeListener(layout) != null) {
            PlayerControllerLayout.getTimeListener(layout).updatePlayTime(false);
        }

        PlayerControllerLayout.getPlayTimeList(layout).clear();
        PlayerControllerLayout.getPlayTimeList(layout).add(layout.currentTime);

        // The loop continues only through this repost; the 2000 ms delay gives one update every
        // two seconds.
        layout.postDelayed(PlayerControllerLayout.getUpdateRunnable(layout),
                2000L);
    }
}
