/*
 * Click listener that keeps a reference to a board list layout; its onClick body is empty, so a
 * click has no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.BoardListLayout;

public class BoardEmptyClickListener implements View.OnClickListener {
    public final BoardListLayout layout;

    public BoardEmptyClickListener(BoardListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {

    }
}
