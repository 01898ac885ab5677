/*
 * View contract for a search screen, bound to a ContentPresenter2 through MvpView. Its methods
 * receive category counts for a position, tag results and tag lists, timeline permission changes,
 * and auth or server failures.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTagListResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTagResponseModel;

public interface SearchView4 extends MvpView<ContentPresenter2> {
    void authFail();

    /**
     * Updates the permission state of the item at a position, using the given allow type and flag.
     */
    void renderTimelineAllow(int position, int allowType, boolean allowed);

    void responseSearchCategoryCount(SearchCategoryCountResponseModel searchCategoryCountResponseModel, int position);

    void responseSearchTag(SearchTagResponseModel searchTagResponseModel);

    void responseSearchTagList(SearchTagListResponseModel searchTagListResponseModel);

    void serverError(ResponseModel responseModel);
}
