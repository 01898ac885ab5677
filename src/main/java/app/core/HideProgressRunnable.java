/*
 * Runnable that dismisses the board fragment's progress indicator when run; progress must be
 * non-null by then.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class HideProgressRunnable implements Runnable {
    public final BoardFragment fragment;

    public HideProgressRunnable(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progress.dismiss();
    }
}
