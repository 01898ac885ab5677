/*
 * Presenter that starts search-related API requests, each with the token from
 * AuthTokens.getDecryptedI() and a callback object that captures the request arguments and this
 * presenter. The static getView and isViewAlive accessors serve those callbacks.
 * SearchCategoryCountCallback, for one, stops touching the view once setViewAlive(false) has been
 * called.
 */
package app.core;

import android.content.Context;

public class SearchCategoryPresenter implements SelectionCallback {
    private Context context;
    private boolean viewAlive = true;
    private SearchView view;

    public static SearchView getView(SearchCategoryPresenter searchCategoryPresenter) {
        return searchCategoryPresenter.view;
    }

    public static boolean isViewAlive(SearchCategoryPresenter searchCategoryPresenter) {
        return searchCategoryPresenter.viewAlive;
    }

    public SearchCategoryPresenter(Context context, SearchView view) {
        this.context = context;
        this.view = view;
        // The presenter registers itself with the view during construction, after both fields are
        // set.
        view.setmPresenter(this);
    }

    public void setViewAlive(boolean z) {
        this.viewAlive = z;
    }

    public void updateRecord(String str, int i, int i2, int i3, String str2) {
        ApiRequests.requestSearchRecord(AuthTokens.getDecryptedI(), str, i, i2, i3, str2, new SearchStackCallback(this, str, i, i2, i3, str2));
    }

    public void updateSelection(String str, String str2, int i) {
        ApiRequests.requestCategoryCount(AuthTokens.getDecryptedI(), str, str2, i, new SearchCategoryCountCallback(this, i, str, str2));
    }

    public void updateTimeline(long j, int i, boolean z) {
        ApiRequests.requestSingleById(j, new TimelineAllowCallback2(this, i, z));
    }
}
