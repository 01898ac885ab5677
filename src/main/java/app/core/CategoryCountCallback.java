/*
 * Network callback for a category-count search made on behalf of a ContentPresenter. Each outcome
 * reaches the presenter's view only while the presenter reports the view alive and the view is
 * non-null. A success body is parsed with Jackson into a SearchCategoryCountResponseModel and is
 * delivered together with the category type only when the header result code is 0. A lost
 * connection asks the view to retry with the keyword, tag and category type kept in the fields.
 * Parse errors and general failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class CategoryCountCallback extends BaseCallback {
    public final ContentPresenter owner;
    public final int categoryType;
    public final String keyword;
    public final String requestTag;

    @Override
    public void onServerError(ResponseModel resp) {
        if (ContentPresenter.isViewAlive(this.owner) && ContentPresenter.getView(this.owner) != null) {
            ContentPresenter.getView(this.owner).serverError(resp);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ContentPresenter.isViewAlive(this.owner) && ContentPresenter.getView(this.owner) != null) {
            // Passes back the exact request arguments held since construction, so the view can
            // reissue an identical request.
            ContentPresenter.getView(this.owner).retryRequestSearchCategoryCount(this.keyword, this.requestTag, this.categoryType);
        }
    }

    @Override
    public void onSuccess(ResponseModel resp) {
        if (resp != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                SearchCategoryCountResponseModel model = mapper.readValue(resp.getResultBody(), SearchCategoryCountResponseModel.class);
                // A non-zero result code is dropped without telling the view.
                if (model != null && model.getHeader().getResultCode() == 0 && ContentPresenter.isViewAlive(this.owner) && ContentPresenter.getView(this.owner) != null) {
                    ContentPresenter.getView(this.owner).responseSearchCategoryCount(model, this.categoryType);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public CategoryCountCallback(ContentPresenter presenter, int categoryType, String keyword, String requestTag) {
        this.owner = presenter;
        this.categoryType = categoryType;
        this.keyword = keyword;
        this.requestTag = requestTag;
    }

    @Override
    public void onUnAuthorization() {
        if (ContentPresenter.isViewAlive(this.owner) && ContentPresenter.getView(this.owner) != null) {
            ContentPresenter.getView(this.owner).authFail();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.errorWithThrowable("", exception);
    }
}
