/*
 * Handles a click by asking the board fragment's presenter to search files for the section id that
 * was captured when the listener was created.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardClickListener implements View.OnClickListener {

    public final BoardFragment fragment;
    public final String sectionId;

    public BoardClickListener(BoardFragment fragment, String sectionId) {
        this.fragment = fragment;
        this.sectionId = sectionId;
    }

    @Override
    public void onClick(View v) {
        // With a null presenter the click is dropped and no search is started.
        if(fragment.mPresenter != null) {
            fragment.mPresenter.searchFiles(sectionId);
        }
    }
}
