/*
 * Forwards a toggle to the board's player controller, turning timeline control on or off to match
 * the flag it receives.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardDragChangedListener implements BooleanCallback {
    public final BoardFragment fragment;

    public BoardDragChangedListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggled(boolean enabled) {
        fragment.mBinding.viewPlayerController.setControlTimeline(enabled);
    }
}
