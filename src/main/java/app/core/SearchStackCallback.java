/*
 * Handles the outcome of a stack search request for SearchCategoryPresenter. A successful response
 * is parsed with Jackson into SearchStackResponseModel and passed to the view only when its header
 * result code is 0. Server errors, network failures and authorization failures map to the view's
 * serverError, retry and authFail methods. Each view call first checks that the presenter's view
 * is alive and non-null. The request's keyword, paging, sort type and order are stored so a
 * network failure can be retried with the same arguments.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchStackResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchStackCallback extends BaseCallback {
    public final SearchCategoryPresenter presenter;
    public final String keyword;
    public final int page;
    public final int pageSize;
    public final int sortType;
    public final String order;

    public SearchStackCallback(SearchCategoryPresenter presenter, String keyword, int page, int pageSize, int sortType, String order) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
        this.sortType = sortType;
        this.order = order;
    }

    @Override
    public void onSuccess(ResponseModel requestResult) {
        // A null result is ignored without notifying the view.
        if (requestResult != null) {
            SearchStackResponseModel searchStackResponseModel;
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                searchStackResponseModel = objectMapper.readValue(requestResult.getResultBody(), SearchStackResponseModel.class);
                if (searchStackResponseModel != null) {
                    // A non-zero result code is dropped here with no view call.
                    if (searchStackResponseModel.getHeader().getResultCode() == 0) {
                        if (SearchCategoryPresenter.isViewAlive(presenter) && (SearchCategoryPresenter.getView(presenter)) != null) {
                            (SearchCategoryPresenter.getView(presenter)).responseSearchStack(searchStackResponseModel);
                        }
                    }

                }
            } catch (IOException e) {
                // Parse errors are only logged, and the view gets no callback.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Plain request failures are logged and not shown to the view.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onServerError(ResponseModel requestResult) {
        if (SearchCategoryPresenter.isViewAlive(presenter) && (SearchCategoryPresenter.getView(presenter)) != null) {
            (SearchCategoryPresenter.getView(presenter)).serverError(requestResult);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        // The stored arguments are handed back unchanged, so the retry asks for the same page,
        // size, sort type and order.
        if (SearchCategoryPresenter.isViewAlive(presenter) && (SearchCategoryPresenter.getView(presenter)) != null) {
            (SearchCategoryPresenter.getView(presenter)).retryRequestSearchStack(keyword, page, pageSize, sortType, order);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (SearchCategoryPresenter.isViewAlive(presenter) && (SearchCategoryPresenter.getView(presenter)) != null) {
            (SearchCategoryPresenter.getView(presenter)).authFail();
        }
    }
}
