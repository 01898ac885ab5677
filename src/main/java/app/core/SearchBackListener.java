/*
 * Two-button dialog listener for the search screen: the left button finishes the activity and the
 * right button does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

public class SearchBackListener implements DialogButtonListener {
    public final SearchActivity activity;

    public SearchBackListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClicked() {
        activity.finish();
    }

    @Override
    public void onRightClicked() {

    }
}
