/*
 * Runnable that sets the board change popup to GONE on the fragment reached through the given
 * click listener.
 */
package app.core;

import android.view.View;

public class BoardPopupHideRunnable implements Runnable {
    public final BoardCenterClickListener host;

    public BoardPopupHideRunnable(BoardCenterClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.fragment.mBinding.boardChangePopupLayout.setVisibility(View.GONE);
    }
}
