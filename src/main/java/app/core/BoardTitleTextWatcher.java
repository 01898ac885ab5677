/*
 * Watches the board title field. For user edits it renames the selected stack through the layout's
 * presenter, restores the normal font color and notifies an optional title-changed listener.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout.BoardListLayout;

public class BoardTitleTextWatcher implements TextWatcher {

    public final BoardListLayout layout;


    public BoardTitleTextWatcher(BoardListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // While changingTitle is set this whole path is skipped, so title text set by the layout
        // itself neither renames the stack nor fires the listener.
        if (!layout.changingTitle) {
            BoardListLayout.getPresenter(layout).renameSelectedStack(charSequence.toString());


            // Restores the normal font color on every user edit, whatever color the field had
            // before.
            BoardListLayout.getBinding(layout).makerBoardTitleEditText.setTextColor(ViewUtils2.getColor(layout.getContext(), R.color.color_font_font1));

            // The listener is optional; when none is set, the rename still happens but nobody else
            // is told.
            if (BoardListLayout.getBoardTitleChangedListener(layout) != null)
                BoardListLayout.getBoardTitleChangedListener(layout).onBoardTitleChanged(charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
