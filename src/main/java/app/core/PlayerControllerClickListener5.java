/*
 * Click listener that forwards a click on whichever view it is attached to into the controller
 * layout's onControllerClick.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerControllerClickListener5 implements View.OnClickListener {
    public final PlayerControllerLayout controller;

    @Override
    public void onClick(View v) {
        controller.onControllerClick();
    }

    public PlayerControllerClickListener5(PlayerControllerLayout controller) {
        this.controller = controller;
    }
}
