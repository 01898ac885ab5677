/*
 * View contract for search results. The presenter delivers category counts and section pages and
 * asks the view to retry with the original arguments. It also reports server errors,
 * authentication failure, and timeline permission for each item type and position.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchSectionResponseModel;

public interface SearchView3 extends PresenterAware<ItemUpdateView> {

    void responseSearchCategoryCount(SearchCategoryCountResponseModel responseModel, int section);

    void responseSearchSection(SearchSectionResponseModel responseModel);

    void retryRequestSearchCategoryCount(String keyword, String apiKey, int section);

    void retryRequestSearchSection(String query, int section, int pageNo, int pageSize, String apiKey);

    void serverError(ResponseModel responseModel);

    void authFail();

    void renderTimelineAllow(final int type, final int position, final boolean isAllowed);
}
