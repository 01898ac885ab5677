package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerControllerClickListener4 implements View.OnClickListener {

    public final PlayerControllerLayout controller;

    public PlayerControllerClickListener4(PlayerControllerLayout controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.togglePlayback();
    }
}
