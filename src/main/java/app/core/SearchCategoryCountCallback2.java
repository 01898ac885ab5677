/*
 * Handles the response to a category count search for an AlbumPresenterImpl. A parsed body whose
 * header result code is 0 goes to the view together with the stored index. Unauthorized and
 * server-error outcomes are forwarded to the view. A lost connection shows a network error whose
 * action listener is built from this callback. Every call to the view is guarded by the
 * presenter's liveness check and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * @Description 'カテゴリー別件数のCallback'
 */
public class SearchCategoryCountCallback2 extends BaseCallback {

    public final AlbumPresenterImpl presenter;
    /**
     * Handed back unchanged alongside the parsed response in responseSearchCategoryCount.
     */
    public final int index;
    public final String keyword;
    public final String category;

    /**
     * 成功時は、Request側に返答を返す
     */
    @Override
    public void onSuccess(ResponseModel responseModel) {
        // Any non-null model is parsed here; no HTTP status code is checked first.
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                SearchCategoryCountResponseModel searchCategoryCountResponseModel =
                        objectMapper.readValue(responseModel.getResultBody(), SearchCategoryCountResponseModel.class);
                // The parsed model is null-checked before its header is read, and a nonzero result
                // code leaves the view untouched.
                if (searchCategoryCountResponseModel != null && searchCategoryCountResponseModel.getHeader().getResultCode() == 0) {
                    if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
                        AlbumPresenterImpl.getView(presenter).responseSearchCategoryCount(searchCategoryCountResponseModel, index);
                    }
                }
            } catch (IOException e) {
                // A body that cannot be read as a SearchCategoryCountResponseModel is logged and
                // otherwise dropped.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onUnAuthorization() {
        if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
            AlbumPresenterImpl.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
            AlbumPresenterImpl.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
            // The action listener is built from this callback, which gives it access to the stored
            // index, keyword and category.
            AlbumPresenterImpl.getView(presenter).networkConnectionError(new ActionClickListener4(this));
        }
    }

    public SearchCategoryCountCallback2(AlbumPresenterImpl presenter, int index, String keyword, String category) {
        this.presenter = presenter;
        this.index = index;
        this.keyword = keyword;
        this.category = category;
    }
}
