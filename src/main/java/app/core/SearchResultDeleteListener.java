/*
 * Delete callback built around a search result fragment, receiving a result code on success and an
 * int on failure.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;

public class SearchResultDeleteListener implements DeleteCallback {
    public final SearchResultFragment fragment;

    public SearchResultDeleteListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteSuccess(int resultCode) {
    }

    @Override
    public void deleteFailed(int needAuthorized) {
    }
}
