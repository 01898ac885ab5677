/*
 * Seeks the layout's player to a fixed position, records that position on the layout and refreshes
 * the progress display from it.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class SeekRunnable implements Runnable {
    public final PlayerControllerLayout layout;
    public final long position;

    @Override
    public void run() {
        PlayerControllerLayout.getPlayer(this.layout).seekTo(this.position);
        PlayerControllerLayout.setCurrentPosition(this.layout, this.position);
        // Duration is read from the player after the seek, and calculateProgress combines it with
        // the target position.
        this.layout.updateProgress(this.layout.calculateProgress(this.position,
                PlayerControllerLayout.getPlayer(this.layout).getDuration()));
    }

    public SeekRunnable(PlayerControllerLayout layout, long position) {
        super();
        this.layout = layout;
        this.position = position;
    }
}
