/*
 * Title bar buttons for the board: the left one acts as a back press and the right one advances
 * through nextPage.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardTitleBarListener implements DialogButtonListener {
    public final BoardFragment fragment;

    public BoardTitleBarListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClicked() {
        // Skips the back press when the fragment has no activity or the activity is already
        // finishing.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void onRightClicked() {
        fragment.nextPage();
    }
}
