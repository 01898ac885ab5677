/*
 * Callback for a section search request made through a ContentPresenter. It keeps the request's
 * keyword, page, size, type and order so the view can repeat the same request after a lost
 * connection. A parsed SearchSectionResponseModel reaches the view only when its header result
 * code is 0. Server errors and authorization failures are forwarded too, while generic failures
 * are only logged. Every view call requires the presenter's alive flag and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchSectionResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchSectionResponseCallback extends BaseCallback {
    public final ContentPresenter presenter;
    public final String keyword;
    public final int page;

    /**
     * All six arguments are stored; size, type and order are declared below the constructor but
     * are still final and assigned here.
     */
    public SearchSectionResponseCallback(ContentPresenter presenter, String keyword, int page, int size, int type, String order) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.page = page;
        this.size = size;
        this.type = type;
        this.order = order;
    }

    public final int size;
    public final int type;
    public final String order;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper om = ObjectMapperFactory.createObjectMapper();
            try {
                // The HTTP status is not checked here; only the parsed header result code decides
                // whether the view is called.
                SearchSectionResponseModel resultModel = om.readValue(responseModel.getResultBody(), SearchSectionResponseModel.class);
                // The null check on resultModel comes before its header is read.
                if (resultModel != null && resultModel.getHeader().getResultCode() == 0) {
                    if (ContentPresenter.isViewAlive(presenter)) {
                        if (ContentPresenter.getView(presenter) != null) {
                            ContentPresenter.getView(presenter).responseSearchSection(resultModel);
                        }
                    }
                }
            } catch (IOException e) {
                // On a parse error the view gets neither a response nor an error for this request;
                // the exception is only logged.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Generic failures are logged and never reach the view.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ContentPresenter.isViewAlive(presenter)) {
            if (ContentPresenter.getView(presenter) != null) {
                // The retry receives exactly the failed request's parameters, in the constructor's
                // order.
                ContentPresenter.getView(presenter).retryRequestSearchSection(keyword, page, size, type, order);
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ContentPresenter.isViewAlive(presenter)) {
            if (ContentPresenter.getView(presenter) != null) {
                ContentPresenter.getView(presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ContentPresenter.isViewAlive(presenter)) {
            if (ContentPresenter.getView(presenter) != null) {
                ContentPresenter.getView(presenter).authFail();
            }
        }
    }
}
