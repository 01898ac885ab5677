/*
 * Click listener on the player controller: it hides the link-copy layout first, then asks the
 * controller's presenter to copy the link to the clipboard.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerControllerClickListener3 implements View.OnClickListener {
    public final PlayerControllerLayout controller;

    public PlayerControllerClickListener3(PlayerControllerLayout controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final View view) {
        controller.linkCopyLayout.setVisibility(View.GONE);
        PlayerControllerLayout.getPresenter(controller).linkClipBoardCopy();
    }
}
