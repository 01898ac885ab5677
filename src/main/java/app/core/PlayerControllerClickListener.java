/*
 * Click listener that passes every click to the player controller layout's onControllerClick,
 * whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerControllerClickListener implements View.OnClickListener {
    public final PlayerControllerLayout controller;

    public PlayerControllerClickListener(PlayerControllerLayout controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        this.controller.onControllerClick();
    }
}
