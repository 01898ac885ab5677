/*
 * Text watcher that calls the fragment's refreshCompleteButton with false after each edit. The
 * before-change and on-change hooks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

public class ShortAnswerTextWatcher implements TextWatcher {
    public final AddQuestionFragment fragment;

    public ShortAnswerTextWatcher(AddQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs once per edit, after the Editable already holds the new text.
        fragment.refreshCompleteButton(false);
    }
}
