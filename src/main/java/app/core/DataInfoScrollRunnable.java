/*
 * Wraps a call to the player fragment's setDataInfoSrcollDraw in a Runnable so it can be scheduled
 * to run later.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class DataInfoScrollRunnable implements Runnable {

    public final V2SimpleNextPlayerFragment fragment;

    public DataInfoScrollRunnable(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setDataInfoSrcollDraw();
    }
}
