/*
 * Click listener tied to a V2SimpleNextPlayerFragment. Its onClick is empty, so clicks on the view
 * have no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class V2SimpleNextPlayerClickListener implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;

    public V2SimpleNextPlayerClickListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }

}
