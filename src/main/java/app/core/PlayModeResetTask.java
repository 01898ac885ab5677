/*
 * Runnable that returns the player's zoom timeline to the default play mode and then stops the
 * fragment's repeat timer.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayModeResetTask implements Runnable {
    public final V2SimpleNextPlayerFragment fragment;

    @Override
    public void run() {
        fragment.mBinding.zoomTimelineView.setPlayMode(PlayModes.DEFAULT);
        fragment.endRepeatTimer();
    }

    public PlayModeResetTask(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
