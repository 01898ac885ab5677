/*
 * When run, refreshes the player controller layout held in the fragment's binding. The binding
 * must already be set at that point, because it is dereferenced without a check.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerControllerRunnable implements Runnable {

    public final V2SimpleNextPlayerFragment fragment;

    public PlayerControllerRunnable(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.playerControllerLayout.refreshController();
    }
}
