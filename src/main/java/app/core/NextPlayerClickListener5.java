/*
 * Click handler holding the next-player fragment; its onClick body is empty, so a click runs no
 * code of its own.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class NextPlayerClickListener5 implements View.OnClickListener {
    private final V2SimpleNextPlayerFragment fragment;

    public NextPlayerClickListener5(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

    }
}
