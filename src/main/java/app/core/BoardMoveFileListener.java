/*
 * Click listener that sends any click on its view to the held board fragment's moveFileFragment
 * call, whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardMoveFileListener implements View.OnClickListener {

    public final BoardFragment fragment;

    public BoardMoveFileListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.moveFileFragment();
    }
}
