/*
 * Runnable that sets the board change popup of the given BoardFragment to GONE, which also frees
 * the layout space it took.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardPopupHideTask implements Runnable {
    public final BoardFragment fragment;

    public BoardPopupHideTask(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.boardChangePopupLayout.setVisibility(View.GONE);
    }
}
