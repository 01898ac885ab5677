/*
 * Key listener that runs a SearchResultFragment's search with the trimmed input text when Enter is
 * pressed.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

public class SearchKeyListener implements View.OnKeyListener {

    public SearchKeyListener(final SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    public final SearchResultFragment fragment;

    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        boolean handled = false;
        // Action 0 is KeyEvent.ACTION_DOWN, so the search fires once per press and not again on
        // release; any other key returns false and passes on.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == 0)) {
            handled = true;
            // The keyword is stored on the fragment before searchDone, so the field matches the
            // query just run.
            this.fragment.mKeyWord = this.fragment.mBinding.searchResultLayout.getText().toString().trim();
            this.fragment.searchDone(this.fragment.mKeyWord);
        }

        return handled;
    }
}
