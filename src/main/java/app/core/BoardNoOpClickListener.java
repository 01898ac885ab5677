/*
 * Holds a board fragment reference, but onClick is empty. Setting it as a listener still makes the
 * view clickable, yet a click has no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardNoOpClickListener implements View.OnClickListener {
    public final BoardFragment fragment;

    public BoardNoOpClickListener(BoardFragment boardFragment) {
        this.fragment = boardFragment;
    }

    @Override
    public void onClick(View view) {
    }
}
