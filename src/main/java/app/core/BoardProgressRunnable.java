/*
 * Runnable that dismisses the given BoardFragment's progress indicator each time it runs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardProgressRunnable implements Runnable {
    public final BoardFragment fragment;

    public BoardProgressRunnable(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // There is no null check, so progress must already be set when this runs.
        fragment.progress.dismiss();
    }
}
