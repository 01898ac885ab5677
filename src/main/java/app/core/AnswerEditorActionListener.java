/*
 * Handles the keyboard action key for the answer field of a V2EventLayout. On the Done action it
 * clears the field's focus and hides the soft keyboard.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

public class AnswerEditorActionListener implements TextView.OnEditorActionListener {

    public final V2EventLayout layout;

    public AnswerEditorActionListener(V2EventLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handled = true;
            V2EventLayout.getBinding(layout).answerEditText.clearFocus();
            KeyboardUtils.hideKeyboard(layout.getContext(), (View) V2EventLayout.getBinding(layout).answerEditText);
        }
        // Only Done is reported as consumed. Any other action returns false, so the editor's
        // default handling still runs.
        return handled;
    }

}
