/*
 * Forwards clicks to the search fragment's back-button handler. setFragment must be called first;
 * it returns this listener, or null when given null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class SearchBackClickListener implements View.OnClickListener {
    private V2SearchFragment fragment;
    @Override
    public void onClick(View view) {
        fragment.onBackButtonClicked(view);
    }

    public SearchBackClickListener setFragment(V2SearchFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }
}
