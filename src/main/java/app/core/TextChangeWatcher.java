/*
 * Text watcher for AddEventQuestionFragment that asks the fragment to refresh its complete button
 * after every edit. The before-change and on-change callbacks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class TextChangeWatcher implements TextWatcher {
    public final AddEventQuestionFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        // Always passes false; the edited text itself is not inspected.
        fragment.refreshCompleteButton(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public TextChangeWatcher(AddEventQuestionFragment f) {
        this.fragment = f;
    }
}
