/*
 * Presenter for search screens. Each change handler called by the view creates a callback bound to
 * this presenter and the request arguments, then starts the matching ApiRequests call. The
 * constructor links the presenter to the view and registers it on the shared event bus. Callbacks
 * read the view and its alive flag back through the static accessors.
 */
package app.core;

import android.content.Context;

public class ListPresenter implements CommonView {


    private Context context;
    private SearchView2 view;
    /**
     * Taken from ViewUtils2 when the presenter is created; the constructor then registers the
     * presenter on this bus as a subscriber.
     */
    private MainThreadBus eventBus = ViewUtils2.getEventBus();
    private boolean viewAlive = true;

    public ListPresenter(Context context, SearchView2 view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        this.eventBus.register(this);
    }

    /**
     * No request is made for this six-argument change.
     */
    @Override
    public void onFullChanged(String s1, String s2, String s3, int i1, int i2, int i3) {
    }

    @Override
    public void setViewAlive(boolean b) {
        this.viewAlive = b;
    }

    /**
     * No request is made for this four-argument change either.
     */
    @Override
    public void onPairChanged(String s1, String s2, int i1, int i2) {
    }

    @Override
    public void onTripleChanged(String query, String type, String order, int pageSize, int pageNum) {
        // The callback takes pageSize before the query and pageNum last, an order unlike the
        // request call's, so match arguments by position when editing either call.
        SearchTimeLineCallback callback = new SearchTimeLineCallback(this, pageSize, query, type, order, pageNum);
        ApiRequests.requestSearchTimeline(query, type, order, pageSize, pageNum, callback);
    }

    @Override
    public void onKeywordChanged(String query, int searchType) {
        SearchTypeCountCallback callback = new SearchTypeCountCallback(this, query, searchType);
        ApiRequests.requestSearchTypeCount(query, searchType, callback);
    }

    @Override
    public void onTextSelectedAt(String query, int listType) {
        // The callback receives listType before the query, the reverse of the request's argument
        // order.
        VideoCategoryCallback3 callback = new VideoCategoryCallback3(this, listType, query);
        ApiRequests.requestCategory(query, listType, callback);
    }

    @Override
    public void onTextSelected(String query) {
        VideoCategoryCallback callback = new VideoCategoryCallback(this, query);
        ApiRequests.requestByName(query, callback);
    }

    @Override
    public void onTextRemoved(String query) {
        SearchCategoriesCallback callback = new SearchCategoriesCallback(this, query);
        ApiRequests.requestList(query, callback);
    }

    @Override
    public void onItemChanged(long id, int unused) {
        // Only the id is sent to the server; the int argument is passed along to the callback
        // alone.
        TimelineAllowCallback5 callback = new TimelineAllowCallback5(this, unused);
        ApiRequests.requestSingleById(id, callback);
    }

    public static SearchView2 getView(ListPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(ListPresenter presenter) {
        return presenter.viewAlive;
    }
}
