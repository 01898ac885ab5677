/*
 * Handles the result of a search-tag list request for an album presenter. A successful response is
 * parsed with Jackson into SearchTagListResponseModel and delivered to the view when the header
 * result code is 0. Network, server and authorization failures go to the matching view methods.
 * Every view call first checks that the presenter reports its view alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTagListResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchTagListCallback extends BaseCallback {
    public final AlbumPresenterImpl presenter;
    public final String keyword;

    public SearchTagListCallback(AlbumPresenterImpl presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            SearchTagListResponseModel model = null;

            try {
                // A parse failure is only logged; model stays null and the view gets nothing.
                model = mapper.readValue(response.getResultBody(), SearchTagListResponseModel.class);
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }

            // Only result code 0 reaches the view; any other code is dropped without a message.
            if (model != null && model.getHeader().getResultCode() == 0) {
                if (AlbumPresenterImpl.isViewAlive(this.presenter) && AlbumPresenterImpl.getView(this.presenter) != null) {
                    AlbumPresenterImpl.getView(this.presenter).responseSearchTagList(model);
                }
            }
        }

    }

    @Override
    public void onNetworkConnectFailed() {
        if (AlbumPresenterImpl.isViewAlive(this.presenter) && AlbumPresenterImpl.getView(this.presenter) != null) {
            // The view receives a NestedClickListener built from this callback along with the
            // error.
            AlbumPresenterImpl.getView(this.presenter).networkConnectionError(new NestedClickListener(this));
        }

    }

    @Override
    public void onServerError(ResponseModel response) {
        if (AlbumPresenterImpl.isViewAlive(this.presenter) && AlbumPresenterImpl.getView(this.presenter) != null) {
            AlbumPresenterImpl.getView(this.presenter).serverError(response);
        }

    }

    @Override
    public void onFailure(Exception e) {
        // General failures are logged only and are not shown to the view.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onUnAuthorization() {
        if (AlbumPresenterImpl.isViewAlive(this.presenter) && AlbumPresenterImpl.getView(this.presenter) != null) {
            AlbumPresenterImpl.getView(this.presenter).authFail();
        }

    }
}
