/*
 * Handles the response to a category-count search started by SearchCategoryPresenter. It carries
 * that request's index, query and category, so results and retries go back to the right place.
 * Each path that reaches the view first checks that the presenter still marks its view alive and
 * that the view is non-null, so answers arriving after the view is gone are dropped. A successful
 * body is parsed with Jackson into a SearchCategoryCountResponseModel.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchCategoryCountCallback extends BaseCallback {
    public final String category;
    public final int index;
    public final SearchCategoryPresenter presenter;
    public final String query;

    public SearchCategoryCountCallback(SearchCategoryPresenter searchCategoryPresenter, int i, String str, String str2) {
        this.presenter = searchCategoryPresenter;
        this.index = i;
        this.query = str;
        this.category = str2;
    }

    public void onServerError(ResponseModel responseModel) {
        if (SearchCategoryPresenter.isViewAlive(this.presenter) && SearchCategoryPresenter.getView(this.presenter) != null) {
            SearchCategoryPresenter.getView(this.presenter).serverError(responseModel);
        }
    }

    public void onUnAuthorization() {
        if (SearchCategoryPresenter.isViewAlive(this.presenter) && SearchCategoryPresenter.getView(this.presenter) != null) {
            SearchCategoryPresenter.getView(this.presenter).authFail();
        }
    }

    /**
     * A failed connection makes the view repeat the request with the same query, category and
     * index; no error is shown.
     */
    public void onNetworkConnectFailed() {
        if (SearchCategoryPresenter.isViewAlive(this.presenter) && SearchCategoryPresenter.getView(this.presenter) != null) {
            SearchCategoryPresenter.getView(this.presenter).retryRequestSearchCategoryCount(this.query, this.category, this.index);
        }
    }

    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper createObjectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                SearchCategoryCountResponseModel searchCategoryCountResponseModel = createObjectMapper.readValue(responseModel.getResultBody(), SearchCategoryCountResponseModel.class);
                // A null parse result, or any result code other than 0, is dropped without telling
                // the view.
                if (searchCategoryCountResponseModel == null || searchCategoryCountResponseModel.getHeader().getResultCode() != 0) {
                    return;
                }
                if (SearchCategoryPresenter.isViewAlive(this.presenter) && SearchCategoryPresenter.getView(this.presenter) != null) {
                    SearchCategoryPresenter.getView(this.presenter).responseSearchCategoryCount(searchCategoryCountResponseModel, this.index);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public void onFailure(Exception exception) {
        AppLog.errorWithThrowable("", exception);
    }
}
