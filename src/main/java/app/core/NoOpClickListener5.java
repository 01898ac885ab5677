package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

/**
 * Click listener that holds a V2SimpleNextPlayerFragment but does nothing on click, so a view
 * using it reacts to no click.
 */
public class NoOpClickListener5 implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;

    public NoOpClickListener5(V2SimpleNextPlayerFragment v2SimpleNextPlayerFragment) {
        this.fragment = v2SimpleNextPlayerFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
