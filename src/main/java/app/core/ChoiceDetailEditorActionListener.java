/*
 * Editor-action listener for an EmojiLimitEditText on ChoiceDetailActivity that treats the
 * keyboard's Done action as the end of input.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoiceDetailActivity;

public class ChoiceDetailEditorActionListener implements TextView.OnEditorActionListener {
    public final ChoiceDetailActivity activity;

    public final EmojiLimitEditText editText;

    public ChoiceDetailEditorActionListener(ChoiceDetailActivity activity, EmojiLimitEditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only IME_ACTION_DONE is handled: focus is cleared, the keyboard is hidden, and true
        // reports the action as consumed. Any other action returns false, so the default behavior
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handled = true;
            // This acts on the stored editText, not on the TextView passed to the callback.
            editText.clearFocus();
            KeyboardUtils.hideKeyboardFromView(editText);
        }
        return handled;
    }

}
