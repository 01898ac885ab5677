/*
 * Runnable that shows the board fragment's progress indicator and skips the call when progress is
 * null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class ShowProgressRunnable implements Runnable {
    public final BoardFragment fragment;

    public ShowProgressRunnable(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.progress != null) {
            fragment.progress.show();
        }
    }
}
