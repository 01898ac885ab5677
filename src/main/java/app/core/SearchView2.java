/*
 * View contract for the search screen, extending PresenterAware with CommonView. The response
 * methods receive parsed results: timeline lists, type counts and category models at several
 * depths. The retry methods receive the arguments of a failed request so it can be sent again.
 * serverError and authFail report the error cases.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewTwoDepthResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTypeCountResponseModel;

import java.util.List;

public interface SearchView2 extends PresenterAware<CommonView> {

    void responseSearchTimeLine(List<SearchTimeLinesResponseModel.Search> list, long updatedAt, boolean needClear, boolean hasNext);

    void responseSearchTypeCount(SearchTypeCountResponseModel result);

    void responseListVideoCategory(SearchCategoriesResponseModel result);

    void responseListVideoCategoryView(SearchCategoriesViewResponseModel result);

    void responseListVideoCategoryTwoDepth(SearchCategoriesViewTwoDepthResponseModel result, int nodeId);

    void renderTimelineAllow(int boardId, int page);

    void serverError(ResponseModel responseModel);

    /**
     * Takes the criteria, order, cursor and paging values of the failed timeline search so it can
     * be sent again unchanged.
     */
    void retryRequestSearchTimeLine(String criteria, String order, String cursor, int page, int pageSize);

    void retryRequestSearchTypeCount(String keyword, int tab);

    void retryRequestListVideoCategory(String channelId);

    void authFail();
}
