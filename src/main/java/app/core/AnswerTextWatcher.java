/*
 * Enables the answer's completion view while the watched text is non-empty and disables it when
 * the text is empty, checked on every change; the before and after hooks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

public class AnswerTextWatcher implements TextWatcher {
    public final V2EventLayout layout;

    public AnswerTextWatcher(V2EventLayout layout){
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: deleting the last character gives length 0, so completion stays off until text
        // is typed again.
        if(s.length() > 0){
            V2EventLayout.getBinding(layout).answerEventCompletedTextView.setEnabled(true);
        }else{
            V2EventLayout.getBinding(layout).answerEventCompletedTextView.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
