/*
 * Network callback for a video category search made by ListPresenter. A successful reply is parsed
 * into SearchCategoriesResponseModel and handed to the view. Auth failures and server errors are
 * passed on, and a lost connection asks the view to retry with the same query. Each view call
 * first checks the presenter's alive flag and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoCategoryCallback extends BaseCallback {

    public final ListPresenter owner;
    /**
     * Kept so that a retry after a connection failure repeats the same search.
     */
    public final String query;

    public VideoCategoryCallback(final ListPresenter owner, final String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void onSuccess(final ResponseModel responseModel) {
        if (responseModel != null) {
            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                final SearchCategoriesResponseModel result = mapper.readValue(responseModel.getResultBody(), SearchCategoriesResponseModel.class);
                if (result != null && ListPresenter.isViewAlive(this.owner) && ListPresenter.getView(this.owner) != null) {
                    ListPresenter.getView(this.owner).responseListVideoCategory(result);
                }
            } catch (final Exception e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ListPresenter.isViewAlive(this.owner) && ListPresenter.getView(this.owner) != null) {
            ListPresenter.getView(this.owner).authFail();
        }
    }

    @Override
    public void onServerError(final ResponseModel pi) {
        if (ListPresenter.isViewAlive(this.owner) && ListPresenter.getView(this.owner) != null) {
            ListPresenter.getView(this.owner).serverError(pi);
        }
    }

    @Override
    public void onFailure(final Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ListPresenter.isViewAlive(this.owner) && ListPresenter.getView(this.owner) != null) {
            ListPresenter.getView(this.owner).retryRequestListVideoCategory(this.query);
        }
    }
}
