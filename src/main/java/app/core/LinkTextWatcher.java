/*
 * Text watcher for the link field that debounces edits. Each change disables the title bar's right
 * button and restarts a 500 ms delayed run of the fragment's task.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddLinkFragment;

public class LinkTextWatcher implements TextWatcher {

    public final AddLinkFragment fragment;

    public LinkTextWatcher(AddLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes made while the edit text is not focusable are ignored entirely.
        if (fragment.mBinding.makerLinkEditText.isFocusable()) {
            fragment.mBinding.titleBarLayout.setRightButtonEnable(false);
            // Removing the callback before posting keeps at most one pending run, so it fires 500
            // ms after the last change.
            fragment.delayHandler.removeCallbacks(fragment.run);
            fragment.delayHandler.postDelayed(fragment.run, 500);
            fragment.mIsEditUrl = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
