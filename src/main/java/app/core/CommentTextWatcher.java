/*
 * Forwards every text change in a comment field to CommentMultiLayout so it can update its done
 * button; only onTextChanged does anything.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentTextWatcher implements TextWatcher {

    public final CommentMultiLayout layout;

    public CommentTextWatcher(CommentMultiLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not just the changed range, so updateDoneButton judges
        // the full content.
        layout.updateDoneButton(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
