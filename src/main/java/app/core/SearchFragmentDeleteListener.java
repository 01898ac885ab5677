/*
 * Delete callback held for the search fragment. Both deleteSuccess and deleteFailed have empty
 * bodies, so a delete result causes no change in that fragment.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

public class SearchFragmentDeleteListener implements DeleteCallback {

    public final V2SearchFragment fragment;


    public SearchFragmentDeleteListener(final V2SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteSuccess(final int position) {
        // nothing
    }

    @Override
    public void deleteFailed(final int position) {
        // nothing
    }
}
