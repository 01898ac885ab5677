/*
 * Handles the keyboard Done action for an emoji-limited edit text: it drops the field's focus and
 * hides the soft keyboard.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;

public class EditorActionListener implements TextView.OnEditorActionListener {

    public final FavoriteClickListener parentPresenter;
    public final EmojiLimitEditText editText;

    public EditorActionListener(FavoriteClickListener parentPresenter, EmojiLimitEditText editText) {
        this.parentPresenter = parentPresenter;
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true marks Done as handled. Any other action id returns false, so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            // 키보드 숨기기

            editText.clearFocus();

            KeyboardUtils.hideKeyboardFromView(editText);

            return true;
        }

        return false;
    }
}
