/*
 * Callbacks through which a search presenter reports to its screen. They cover timeline permission
 * state for a position, category-count and stack responses, auth failure and server errors, and
 * retry hooks for the count and stack requests.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchStackResponseModel;

public interface SearchView extends PresenterAware<SelectionCallback> {
    void renderTimelineAllow(int position, int timelineIdx, boolean allow);

    void retryRequestSearchCategoryCount(String keyword, String category, int position);

    void responseSearchCategoryCount(SearchCategoryCountResponseModel response, int position);

    void authFail();

    void responseSearchStack(SearchStackResponseModel response);

    void serverError(ResponseModel response);

    void retryRequestSearchStack(String keyword, int offset, int limit, int type, String sort);
}
