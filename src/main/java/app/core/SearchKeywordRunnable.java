/*
 * When run, copies a keyword from the fragment's arguments into its field and its search box,
 * removes focus from the box, and selects the tab at index 3. If the fragment has no arguments, it
 * does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class SearchKeywordRunnable implements Runnable {

    public final V2SearchFragment fragment;

    public SearchKeywordRunnable(V2SearchFragment v2SearchFragment) {
        this.fragment = v2SearchFragment;
    }

    @Override
    public void run() {
        if (this.fragment.getArguments() != null) {
            // getString returns null when the key is missing, and setText with null leaves the box
            // empty.
            this.fragment.mSearchKeyWord = this.fragment.getArguments().getString(TimelineFilter.transformChars(""));
            this.fragment.mBinding.searchKeywordEditText.setText(this.fragment.mSearchKeyWord);

            this.fragment.mBinding.searchKeywordEditText.clearFocus();

            // getTabAt returns null when fewer than four tabs exist, in which case select would
            // throw.
            this.fragment.mBinding.searchTypeTabLayout.getTabAt(3).select();
        }
    }
}
