/*
 * Keeps the title bar's right button enabled only while the fragment's text is non-empty, updating
 * it on every text change.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventTextFragment;

public class TextWatcherListener implements TextWatcher {
    public final AddEventTextFragment fragment;

    public TextWatcherListener(AddEventTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: deleting the last character gives a length of 0 and disables the button, and
        // typing one character enables it again.
        fragment.mBinding.titleBarLayout.setRightButtonEnable(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
