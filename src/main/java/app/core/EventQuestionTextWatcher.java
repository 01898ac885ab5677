/*
 * Text watcher that, after every edit to the watched field, asks the question fragment to refresh
 * its complete button with true. The before-change and on-change hooks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class EventQuestionTextWatcher implements TextWatcher {
    public final AddEventQuestionFragment fragment;

    public EventQuestionTextWatcher(AddEventQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.fragment.refreshCompleteButton(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
