/*
 * Deferred task that opens the soft keyboard on the search fragment's keyword edit text through
 * ViewUtils2.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class ShowKeyboardRunnable implements Runnable {
    public final V2SearchFragment fragment;

    public ShowKeyboardRunnable(V2SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewUtils2.showKeyboard(this.fragment.mBinding.searchKeywordEditText);
    }
}
