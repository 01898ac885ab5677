package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

/**
 * Forwards clicks to the player fragment set through withFragment.
 */
public class NextPlayerClickListener3 implements View.OnClickListener {
    private V2SimpleNextPlayerFragment fragment;
    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

    /**
     * Returns null when given null, so a caller that passes the result straight to
     * setOnClickListener clears the listener instead of installing one with no target.
     */
    public NextPlayerClickListener3 withFragment(V2SimpleNextPlayerFragment fragment){
        this.fragment = fragment;
        if( this.fragment == null ){
            return null;
        }
        return this;
    }
}
