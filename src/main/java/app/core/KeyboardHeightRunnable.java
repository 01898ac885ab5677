/*
 * Wraps one call as a Runnable: when run, it shows the player fragment's keyboard-height provider
 * at the bottom.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class KeyboardHeightRunnable implements Runnable {

    public final V2SimpleNextPlayerFragment fragment;
    public KeyboardHeightRunnable(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.keyboardHeightProvider.showAtBottom();
    }
}
