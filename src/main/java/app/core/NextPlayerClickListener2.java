/*
 * Click listener that holds a V2SimpleNextPlayerFragment; a click is received and triggers no
 * action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class NextPlayerClickListener2 implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;

    public NextPlayerClickListener2(V2SimpleNextPlayerFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v){
    }
}
