/*
 * Click handler that forwards each popup click, along with the clicked view, to a board fragment
 * supplied after construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;

public class BoardPopupClickListener implements View.OnClickListener {
    private BoardFragment fragment;

    public BoardPopupClickListener setFragment(BoardFragment fragment) {
        this.fragment = fragment;
        // Returns this for chaining, but returns null when the fragment is null, so a caller that
        // installs the result gets no listener.
        return fragment == null ? null : this;
    }

    @Override
    public void onClick(final View v) {
        fragment.onPopupClick(v);
    }
}
