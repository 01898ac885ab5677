/*
 * Network callback for one two-depth video category request, holding the page and category id it
 * was made with. Each outcome goes to the list presenter's view only while that view is alive and
 * non-null. A lost connection asks the view to retry, and auth failure and server error are
 * forwarded. General failures and parse errors are only logged. A parsed model is handed over
 * together with its page.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewTwoDepthResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoCategoryCallback3 extends BaseCallback {

    public final ListPresenter owner;
    public final int page;
    public final String categoryId;


    @Override
    public void onNetworkConnectFailed() {
        if (ListPresenter.isViewAlive(owner)) {
            if (ListPresenter.getView(owner) != null) {
                // Only the category id is passed to the retry; the page is not.
                ListPresenter.getView(owner).retryRequestListVideoCategory(categoryId);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ListPresenter.isViewAlive(owner)) {
            if (ListPresenter.getView(owner) != null) {
                ListPresenter.getView(owner).authFail();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ListPresenter.isViewAlive(owner)) {
            if (ListPresenter.getView(owner) != null) {
                ListPresenter.getView(owner).serverError(response);
            }
        }
    }

    @Override
    public void onFailure(Exception arg0) {
        AppLog.errorWithThrowable("", arg0);
    }

    @Override
    public void onSuccess(ResponseModel response) {
        SearchCategoriesViewTwoDepthResponseModel model;

        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            try {
                model = mapper.readValue(response.getResultBody(), SearchCategoriesViewTwoDepthResponseModel.class);
                // A body that parses to null is dropped, and the view is not told.
                if (model != null) {
                    if (ListPresenter.isViewAlive(owner)) {
                        if (ListPresenter.getView(owner) != null) {
                            // The stored page goes back with the model, so the view knows which
                            // page it received.
                            ListPresenter.getView(owner).responseListVideoCategoryTwoDepth(model, page);
                        }
                    }
                }

            } catch (IOException e) {
                // Parse failures reach only the log, and the view gets no callback.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public VideoCategoryCallback3(ListPresenter owner, int page, String categoryId) {
        this.owner = owner;
        this.page = page;
        this.categoryId = categoryId;
    }

}
