/*
 * Runnable that sets the given player controller layout's control view to enabled when it runs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerEnableRunnable implements Runnable {
    public final PlayerControllerLayout layout;

    public PlayerEnableRunnable(PlayerControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.controlView.setEnabled(true);
    }
}
