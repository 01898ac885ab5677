/*
 * Runnable that brings the player controller's repeat display in line with the fragment's repeat
 * state when run.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class RepeatUiUpdater implements Runnable {
    public final V2SimpleNextPlayerFragment fragment;

    @Override
    public void run() {
        this.fragment.mBinding.playerControllerLayout.setRepeatUI(this.fragment.isRepeatMode);
        // The start and end bounds are pushed only in repeat mode; when repeat is off, this code
        // does not set them.
        if (this.fragment.isRepeatMode) {
            this.fragment.mBinding.playerControllerLayout.setRepeatStartAt(this.fragment.mStartRepeat);
            this.fragment.mBinding.playerControllerLayout.setRepeatEndAt(this.fragment.mEndRepeat);
        }
    }

    public RepeatUiUpdater(V2SimpleNextPlayerFragment v2SimpleNextPlayerFragment) {
        this.fragment = v2SimpleNextPlayerFragment;
    }
}
