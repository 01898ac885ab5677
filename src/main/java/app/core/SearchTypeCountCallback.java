/*
 * Callback for a search type count request made for a ListPresenter. A successful body is parsed
 * into a SearchTypeCountResponseModel. It is shown only if it has data and the presenter's view is
 * alive and non-null. The keyword and type from the request are kept, so a connection failure can
 * ask the view to retry with the same values. Authorization and server errors are forwarded
 * unchanged, and parse errors and general failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTypeCountResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchTypeCountCallback extends BaseCallback {
    public final ListPresenter presenter;
    public final String keyword;
    public final int type;

    public SearchTypeCountCallback(ListPresenter presenter, String keyword, int i) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.type = i;
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // No header result code is checked here, so any parsed result that has data is delivered.
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                SearchTypeCountResponseModel result = objectMapper.readValue(responseModel.getResultBody(), SearchTypeCountResponseModel.class);
                if (result != null && result.getData() != null) {
                    // These guards keep a late response from touching a view that has been closed
                    // or cleared.
                    if (ListPresenter.isViewAlive(presenter)) {
                        if (ListPresenter.getView(presenter) != null) {
                            ListPresenter.getView(presenter).responseSearchTypeCount(result);
                        }
                    }
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ListPresenter.isViewAlive(presenter)) {
            if (ListPresenter.getView(presenter) != null) {
                // type is handed back as the tab argument of retryRequestSearchTypeCount.
                ListPresenter.getView(presenter).retryRequestSearchTypeCount(keyword, type);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ListPresenter.isViewAlive(presenter)) {
            if (ListPresenter.getView(presenter) != null) {
                ListPresenter.getView(presenter).authFail();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ListPresenter.isViewAlive(presenter)) {
            if (ListPresenter.getView(presenter) != null) {
                ListPresenter.getView(presenter).serverError(responseModel);
            }
        }
    }
}
