/*
 * On click, asks the board fragment's presenter to load the timeline again; the null check turns
 * the click into a no-op when the fragment has no presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardHandleClickListener implements View.OnClickListener {
    public final BoardFragment fragment;

    public BoardHandleClickListener(BoardFragment boardFragment) {
        this.fragment = boardFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.loadTimeline();
        }
    }
}
