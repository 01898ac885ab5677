/*
 * Hides the player controller when run, but only if the layout has a player and that player is
 * ready or buffering; otherwise the controller is left as it is.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlaybackStateChecker implements Runnable {
    public final PlayerControllerLayout layout;

    public PlaybackStateChecker(PlayerControllerLayout layout){
        this.layout = layout;
    }

    @Override
    public void run() {
        if (PlayerControllerLayout.getPlayer(layout) != null) {
            final int currentState = PlayerControllerLayout.getPlayer(layout).getPlaybackState();

            // 3: ready, 2: buffering
            if (currentState == 3
                    || currentState == 2) {
                layout.hideController();
            }
        }
    }
}
