/*
 * Drives the timeline tab of the search screen and registers itself with its view during
 * construction. It starts three kinds of API request: a page of timeline results, a category count
 * and a single timeline lookup. Each request gets a callback that carries the request's own
 * arguments. The static getView and isViewAlive accessors expose the view and the alive flag, and
 * setViewAlive lets the screen clear that flag.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;

/**
 * Presenter of the timeline tab of the search screen.
 */
public class SearchTimeLineHolder implements ViewAliveAware {

    public interface TimeLineView extends PresenterAware<SearchTimeLineHolder> {
        void responseSearchTimeLine(SearchTimeLineResponseModel response);

        void retryRequestSearchTimeLine(String keyword, int page, int size, int category, String sortOrder);

        void responseSearchCategoryCount(SearchCategoryCountResponseModel response, int position);

        void retryRequestSearchCategoryCount(String keyword, String categoryCode, int position);

        void renderTimelineAllow(int resultCode, int position, boolean allow);

        void serverError(ResponseModel response);

        void authFail();
    }

    private Context context;
    private TimeLineView view;
    private boolean viewAlive = true;

    public SearchTimeLineHolder(Context context, TimeLineView view) {
        this.context = context;
        this.view = view;
        // Registering here gives the view its presenter as soon as construction ends. A null view
        // makes this line throw.
        this.view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public void search(String query, int category, int pageNumber, int pageSize, String sortOrder) {
        // pageSize comes before pageNumber in this request call, whereas the callback receives
        // pageNumber, pageSize, category and sortOrder.
        ApiRequests.fetchResponse2(AuthTokens.getAuthToken(), query, category, pageSize, pageNumber, sortOrder,
                new SearchTimeLineCallback2(this, query, pageNumber, pageSize, category, sortOrder));
    }

    public void requestSearch(final String keyword, final String categoryCode, final int position) {
        // Takes its token from AuthTokens.getDecryptedI(), not from getAuthToken() as search does.
        ApiRequests.requestCategoryCount(AuthTokens.getDecryptedI(), keyword, categoryCode, position,
                new SearchCategoryCountCallback3(this, position, keyword, categoryCode));
    }

    public void updateItemState(long timelineIdx, final int position, final boolean allow) {
        ApiRequests.requestSingleById(timelineIdx, new TimelineAllowCallback9(this, position, allow));
    }

    public static TimeLineView getView(SearchTimeLineHolder holder) {
        return holder.view;
    }

    public static boolean isViewAlive(SearchTimeLineHolder holder) {
        return holder.viewAlive;
    }
}
