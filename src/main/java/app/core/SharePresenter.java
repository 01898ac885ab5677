/*
 * Presenter for user search when sharing. It registers itself with its view when constructed and
 * sends each search with the stored auth token. It passes itself and the request's arguments to
 * SearchUserCallback2, and exposes the view and the alive flag through static getters.
 */
package app.core;

import android.content.Context;

public class SharePresenter implements SourceCallback {

    private Context context;
    private SearchUserCallback view;

    private boolean viewAlive = true;

    public SharePresenter(final Context context, final SearchUserCallback view) {
        this.context = context;
        this.view = view;

        // The view holds this presenter before the constructor returns.
        this.view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(final boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void onEvent(final String search_type, final int page, final int size, final String search_nav) {
        ApiRequests.requestSearchUser(AuthTokens.getAuthToken(), search_type, page, size, search_nav, new SearchUserCallback2(this, search_type, page, size, search_nav));
    }

    public static SearchUserCallback getView(final SharePresenter owner) {
        return owner.view;
    }

    public static boolean isViewAlive(final SharePresenter owner) {
        return owner.viewAlive;
    }
}
