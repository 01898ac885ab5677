/*
 * Hides the player controller's control view and overlay view, and its extra view when present. It
 * uses GONE, so the hidden views also stop taking layout space.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerControllerHideRunnable implements Runnable {
	public final PlayerControllerLayout controller;
	
	public PlayerControllerHideRunnable(PlayerControllerLayout controller) {
		this.controller = controller;
	}
	
	@Override
	public void run() {
		this.controller.controlView.setVisibility(View.GONE);
		this.controller.overlayView.setVisibility(View.GONE);
		if (this.controller.extraView != null) {
			this.controller.extraView.setVisibility(View.GONE);
		}
	}
}
