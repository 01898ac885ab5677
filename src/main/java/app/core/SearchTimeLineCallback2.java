/*
 * Network callback for a timeline search that parses the response into a
 * SearchTimeLineResponseModel and hands it to the SearchTimeLineHolder's view. It keeps the
 * keyword, page, size, category and sort order, so a failed connection can ask the view to retry
 * the same search. The view is called only while the holder reports it alive and non-null;
 * onFailure only logs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchTimeLineCallback2 extends BaseCallback {
    public final SearchTimeLineHolder owner;
    public final String keyword;
    public final int page;
    public final int size;
    public final int category;
    /**
     * Passed back unchanged on retry, together with the other request fields.
     */
    public final String sortOrder;

    public SearchTimeLineCallback2(SearchTimeLineHolder owner, String keyword, int page, int size, int category, String sortOrder) {
        this.owner = owner;
        this.keyword = keyword;
        this.page = page;
        this.size = size;
        this.category = category;
        this.sortOrder = sortOrder;
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (SearchTimeLineHolder.isViewAlive(owner)) {
            if (SearchTimeLineHolder.getView(owner) != null) {
                SearchTimeLineHolder.getView(owner).serverError(responseModel);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchTimeLineHolder.isViewAlive(owner)) {
            if (SearchTimeLineHolder.getView(owner) != null) {
                SearchTimeLineHolder.getView(owner).retryRequestSearchTimeLine(keyword, page, size, category, sortOrder);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response is ignored, and the view is not told.
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                SearchTimeLineResponseModel res = objectMapper.readValue(responseModel.getResultBody(), SearchTimeLineResponseModel.class);

                // A null model or a non-zero result code is dropped, and the view hears nothing.
                if (res != null && res.getHeader().getResultCode() == 0) {
                    if (SearchTimeLineHolder.isViewAlive(owner)) {
                        if (SearchTimeLineHolder.getView(owner) != null) {
                            SearchTimeLineHolder.getView(owner).responseSearchTimeLine(res);
                        }
                    }
                }
            } catch (IOException e) {
                // Parse errors are only logged; no view method is called.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (SearchTimeLineHolder.isViewAlive(owner)) {
            if (SearchTimeLineHolder.getView(owner) != null) {
                SearchTimeLineHolder.getView(owner).authFail();
            }
        }
    }
}
