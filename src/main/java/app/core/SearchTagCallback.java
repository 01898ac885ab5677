/*
 * Receives the result of a tag search for an album presenter and forwards it to the presenter's
 * view. onSuccess parses the body with Jackson into SearchTagResponseModel and passes it on only
 * when the header result code is 0. Auth, network and server failures go to the matching view
 * handlers, while onFailure only logs. Every view call checks that the presenter's view is alive
 * and non-null, so a detached screen receives nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTagResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class SearchTagCallback extends BaseCallback {

    /**
     * The search parameters stay on the callback, which is handed to ActionClickListener6 when the
     * network fails.
     */
    public final AlbumPresenterImpl presenter;
    public final String keyword;
    public final int pageNumber;
    public final int pageSize;
    public final int sortType;
    public final String tag;

    public SearchTagCallback(AlbumPresenterImpl presenter,
                             String keyword,
                             int pageNumber,
                             int pageSize,
                             int sortType,
                             String tag) {

        this.presenter = presenter;
        this.keyword = keyword;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.sortType = sortType;
        this.tag = tag;
    }

    @Override
    public void onSuccess(ResponseModel response) {

        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            try {

                // The result body is read as a SearchTagResponseModel; a null parse result skips
                // the rest.
                SearchTagResponseModel responseModel = mapper.readValue(response.getResultBody(), SearchTagResponseModel.class);

                if (responseModel != null) {
                    // A non-zero result code is dropped without telling the view.
                    if (responseModel.getHeader().getResultCode() == 0) {
                        if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
                            AlbumPresenterImpl.getView(presenter).responseSearchTag(responseModel);
                        }

                    }
                }
            } catch (IOException e) {
                // A parse error is only logged; the view is not notified.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onUnAuthorization() {
        if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
            AlbumPresenterImpl.getView(presenter).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
            // The retry listener receives this callback, which gives it access to the stored
            // search parameters.
            AlbumPresenterImpl.getView(presenter).networkConnectionError(new ActionClickListener6(this));
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (AlbumPresenterImpl.isViewAlive(presenter) && AlbumPresenterImpl.getView(presenter) != null) {
            AlbumPresenterImpl.getView(presenter).serverError(response);
        }
    }
}
