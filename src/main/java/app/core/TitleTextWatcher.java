/*
 * Watches a title field and enables the title bar's right button only while the text is non-empty.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddTextFragment;

public class TitleTextWatcher implements TextWatcher {
    public final AddTextFragment fragment;

    public TitleTextWatcher(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.matches with an empty pattern succeeds only for the empty string, so a single
        // space is enough to enable the button.
        if (s.toString().matches("")) {
            fragment.mBinding.titleBarLayout.setRightButtonEnable(false);
        } else {
            fragment.mBinding.titleBarLayout.setRightButtonEnable(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
