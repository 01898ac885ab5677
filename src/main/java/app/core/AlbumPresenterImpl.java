/*
 * Presenter that turns view requests into authenticated API calls. Each call gets a callback built
 * from this presenter and the request's arguments. The callbacks reach back through the static
 * getView and isViewAlive accessors, so they can skip updates once setViewAlive(false) has been
 * called. The constructor registers the presenter with its view, so the view holds it as soon as
 * construction ends.
 */
package app.core;

import android.content.Context;

public class AlbumPresenterImpl implements ContentPresenter2 {

    private Context context;
    private SearchView4 view;

    /**
     * True from construction until the view reports otherwise through setViewAlive.
     */
    private boolean viewAlive;

    public AlbumPresenterImpl(Context context, SearchView4 view) {
        this.viewAlive = true;
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void requestFolder(String keyword, String sortType, int pageNum) {
        // The token is read at call time, so each request carries whatever token is current at
        // that moment.
        ApiRequests.requestFolderList(AuthTokens.getAuthToken(),
                keyword, sortType, pageNum, new SearchCategoryCountCallback2(this, pageNum, keyword,
                        sortType));
    }


    @Override
    public void requestTimeline(String keyword, int pageNum, int pageSize, int sortValue,
                                String key) {
        ApiRequests.requestTimelinePage(AuthTokens.getAuthToken(),
                keyword, pageNum, pageSize, sortValue, key, new SearchTagCallback(this, keyword,
                        pageNum, pageSize, sortValue, key));
    }

    @Override
    public void showMessage(String keyword) {
        // This issues a tag search for the keyword; it does not display anything itself.
        ApiRequests.requestSearchTags(AuthTokens.getAuthToken(), keyword, new SearchTagListCallback(this, keyword));
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    /**
     * Static accessors let the callback classes read this presenter's private state.
     */
    public static SearchView4 getView(AlbumPresenterImpl presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(AlbumPresenterImpl presenter) {
        return presenter.viewAlive;
    }

    @Override
    public void setItemChecked(long id, int position, boolean checked) {
        // Looks up one item by id; the callback keeps the list position and checked flag for
        // applying the result.
        ApiRequests.requestSingleById(id,new TimelineAllowCallback(this, position, checked));
    }
}
