/*
 * Text watcher that rebuilds the fragment's temporary timeline save through
 * makeTempSaveTimeLineInfo after each edit. The other two hooks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class TempSaveTextWatcher implements TextWatcher {
    public final KnowledgeInfoFragment fragment;

    public TempSaveTextWatcher(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called for every change, so each keystroke triggers a new temporary save.
        fragment.makeTempSaveTimeLineInfo();
    }
}
