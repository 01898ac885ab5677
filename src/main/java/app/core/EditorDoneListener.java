/*
 * Editor action listener that, on the Done IME action, clears focus from the emoji-limited text
 * field and hides the soft keyboard.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;

public class EditorDoneListener implements TextView.OnEditorActionListener {

    public final ChoiceOwner owner;
    public final EmojiLimitEditText editText;

    public EditorDoneListener(ChoiceOwner owner, EmojiLimitEditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Returning true for Done consumes the action. Any other action returns false, so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handled = true;
            editText.clearFocus();
            KeyboardUtils.hideKeyboardFromView(editText);
        }
        return handled;
    }
}
