/*
 * A click listener bound to a V2SimpleNextPlayerFragment whose onClick body is empty, so clicks it
 * receives cause no action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerClickListener implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;

    public PlayerClickListener(final V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
    }
}
