/*
 * Click listener that closes the screen hosting a BoardFragment by finishing that fragment's
 * activity.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardCloseListener implements View.OnClickListener {
    public final BoardFragment fragment;

    public BoardCloseListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must still be attached, because getActivity() returns null after it
        // detaches.
        fragment.getActivity().finish();
    }
}
