/*
 * Response handler for a category-list search that maps each BaseCallback outcome onto a call on
 * the SearchView2 of the given ListPresenter. On success the body is parsed into
 * SearchCategoriesViewResponseModel with a new mapper and the model goes to the view. Server
 * errors and failed authorisation are forwarded, and a failed connection asks the view to retry
 * with the stored query. Each view call is skipped when the presenter reports its view not alive
 * or null, and onFailure only logs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchCategoriesCallback extends BaseCallback {

    public SearchCategoriesCallback(
            final ListPresenter view,
            final String query) {
        super();
        this.view = view;
        this.query = query;
    }

    /**
     * The alive flag and the view are read from the presenter on each callback instead of being
     * captured at construction, so a view detached in the meantime is not called.
     */
    public final ListPresenter view;

    /**
     * Kept so that a connection failure can be retried with the same text.
     */
    public final String query;

    @Override
    public void onSuccess(final ResponseModel response) {
        // A null response is dropped without notice to the view.
        if (response != null) {
            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // A parse failure raises IOException, which is logged below without telling the
                // view.
                final SearchCategoriesViewResponseModel responseModelWithData = mapper.readValue(response.getResultBody(), SearchCategoriesViewResponseModel.class);
                if (responseModelWithData != null) {
                    // The alive flag is checked before the view is fetched; both checks must pass
                    // before the view is called.
                    if (ListPresenter.isViewAlive(this.view)) {
                        if (ListPresenter.getView(this.view) != null) {
                            final SearchView2 view = ListPresenter.getView(this.view);
                            view.responseListVideoCategoryView(responseModelWithData);
                        }
                    }
                }
            } catch (IOException e) {
                // The view gets no callback on a parse error, only this log entry.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onServerError(final ResponseModel serverError) {
        // Same alive and non-null gate as on success before the error reaches the view.
        if (ListPresenter.isViewAlive(this.view)) {
            if (ListPresenter.getView(this.view) != null) {
                final SearchView2 view = ListPresenter.getView(this.view);
                view.serverError(serverError);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ListPresenter.isViewAlive(this.view)) {
            if (ListPresenter.getView(this.view) != null) {
                final SearchView2 view = ListPresenter.getView(this.view);
                // The retry passes back the query this callback was created with.
                view.retryRequestListVideoCategory(query);
            }
        }
    }

    @Override
    public void onFailure(final Exception e) {
        // Logged only; the view is not notified.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onUnAuthorization() {
        // Same gate again; the authorisation failure goes to the view only while it is alive.
        if (ListPresenter.isViewAlive(this.view)) {
            if (ListPresenter.getView(this.view) != null) {
                final SearchView2 view = ListPresenter.getView(this.view);
                view.authFail();
            }
        }
    }
}
