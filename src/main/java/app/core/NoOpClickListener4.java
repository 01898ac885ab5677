/*
 * Click listener whose click does nothing; it only keeps a reference to the player fragment.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class NoOpClickListener4 implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;

    public NoOpClickListener4(V2SimpleNextPlayerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //Click Disable
    }
}
