/*
 * Runnable that hides the player controller's top and bottom bars. The value 8 is View.GONE, so
 * both bars also give up their layout space.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class HideControlsTask implements Runnable {
    public final PlayerControllerLayout controller;

    @Override
    public void run() {
        this.controller.bottomBar.setVisibility(8);
        this.controller.topBar.setVisibility(8);
    }

    public HideControlsTask(PlayerControllerLayout playerControllerLayout) {
        this.controller = playerControllerLayout;
    }
}
