/*
 * Listener for the maker main fragment's view state: once the timeline is ready it marks the
 * player controller as initialized.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class MakerMainCallback implements ViewStateListener {
    public final MakerMainFragment fragment;

    @Override
    public void onTimelineReady() {
        fragment.mBinding.viewPlayerController.setTimelineInitialized();
    }

    /**
     * Reset is deliberately ignored, so the controller keeps its initialized state after a reset.
     */
    @Override
    public void onReset() {
    }

    public MakerMainCallback(MakerMainFragment fragment1) {
        fragment = fragment1;
    }
}
