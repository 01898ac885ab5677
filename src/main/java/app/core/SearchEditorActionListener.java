/*
 * Starts a search in V2SearchFragment when the keyboard's search action fires: the trimmed text
 * becomes the fragment's keyword, and if it is non-empty the back button is shown and
 * searchKeyWord runs.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final V2SearchFragment fragment;

    public SearchEditorActionListener(final V2SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Stored even when empty, so a blank submit replaces the previous keyword without
            // running a search.
            fragment.mSearchKeyWord = fragment.mBinding.searchKeywordEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(fragment.mSearchKeyWord)) {
                fragment.mBinding.backButtonImageView.setVisibility(View.VISIBLE);
                fragment.searchKeyWord(fragment.mSearchKeyWord);
            }

        /* 키보드 숨김 */
            ViewUtils2.hideKeyboard((View) textView);
        }
        // Returns false even after a search, leaving the event to the editor's default handling.
        return false;
    }
}
