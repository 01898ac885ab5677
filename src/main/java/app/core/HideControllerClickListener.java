/*
 * Click listener that hides the player controller's overlay view by setting it to GONE, which also
 * removes it from layout until it is shown again.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class HideControllerClickListener implements View.OnClickListener {

    public final PlayerControllerLayout layout;

    public HideControllerClickListener(final PlayerControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(final View view) {
        this.layout.overlayView.setVisibility(View.GONE);
    }
}
