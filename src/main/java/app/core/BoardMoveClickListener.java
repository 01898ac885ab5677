/*
 * Forwards every click to the owning BoardFragment's moveIntent, whichever view was clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardMoveClickListener implements View.OnClickListener {
    public final BoardFragment fragment;

    public BoardMoveClickListener(BoardFragment owner) {
        this.fragment = owner;
    }

    public void onClick(View v) {
        this.fragment.moveIntent();
    }
}
