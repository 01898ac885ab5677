/*
 * Click listener that keeps a reference to a board list adapter; a click on any view it is
 * attached to triggers no action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.adapter.BoardListAdapter;

public class BoardAdapterClickListener implements View.OnClickListener {

    public final BoardListAdapter adapter;

    public BoardAdapterClickListener(BoardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View arg0) {
    }
}
