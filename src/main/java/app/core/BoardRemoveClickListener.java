/*
 * Click listener that, on any click, asks the given board layout's stack-changed listener to
 * remove a stack; the clicked view itself is ignored.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.BoardListLayout;

public class BoardRemoveClickListener implements View.OnClickListener {
    public final BoardListLayout board;

    public BoardRemoveClickListener(BoardListLayout board){
        this.board = board;
    }

    @Override
    public void onClick(View v) {
        BoardListLayout.getStackChangedListener(board).removeStack();
    }
}
