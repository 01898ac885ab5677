/*
 * View-state listener for the board fragment: when the timeline reports ready, it marks the player
 * controller's timeline as initialized; a reset does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardTimelineListener implements ViewStateListener {

    public final BoardFragment fragment;

    public BoardTimelineListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimelineReady() {
        this.fragment.mBinding.viewPlayerController.setTimelineInitialized();
    }

    @Override
    public void onReset() {

    }
}
