/*
 * Runnable that sets a BoardFragment's board change popup to GONE. It touches the fragment's view
 * binding, so it must run on the UI thread.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardHidePopupTask implements Runnable {
    public final BoardFragment fragment;

    @Override
    public void run() {
        fragment.mBinding.boardChangePopupLayout.setVisibility(View.GONE);
    }

    public BoardHidePopupTask(BoardFragment fragment) {
        this.fragment = fragment;
    }
}
