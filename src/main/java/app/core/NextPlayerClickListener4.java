/*
 * Click listener tied to a player fragment; clicks are accepted and produce no action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class NextPlayerClickListener4 implements View.OnClickListener {

    public final V2SimpleNextPlayerFragment fragment;

    public NextPlayerClickListener4(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
