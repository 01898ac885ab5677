/*
 * Handles the result of deleting a knowledge bookmark from search results. On HTTP 200 the body is
 * parsed as a BookMakeResponseModel, and when its header result code is 0 the item at the stored
 * position is removed from the view. Other outcomes go to authFail, serverError, or a retry that
 * reuses the stored knowledge index and position. View calls are made only while the presenter
 * reports its view alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class BookmarkDeleteCallback extends BaseCallback {
    public final SearchPresenter presenter;
    /**
     * Adapter position of the item to remove; it is passed unchanged to renderRemoveItem and to
     * the retry.
     */
    public final int position;
    public final long knowledgeIdx;

    public BookmarkDeleteCallback(SearchPresenter presenter, int position, long knowledgeIdx) {
        this.presenter = presenter;
        this.position = position;
        this.knowledgeIdx = knowledgeIdx;
    }

    public void onSuccess(ResponseModel response) {
        if (response != null && response.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // A nonzero header result code means nothing is removed and nothing is shown.
                if (mapper.readValue(response.getResultBody(), BookMakeResponseModel.class).getHeader().getResultCode() == 0) {
                    AppLog.errorTagged(ShareStringUtil.decode(""), FragmentNavigator.decodeString(""));
                    if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
                        SearchPresenter.getView(this.presenter).renderRemoveItem(this.position, ShareStringUtil.decode(""));
                    }
                }
            } catch (IOException e) {
                // Only an IOException from parsing is caught; it is logged and the view is not
                // notified.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).authFail();
        }
    }

    public void onServerError(ResponseModel errorResponse) {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).serverError(errorResponse);
        }
    }

    public void onFailure(Exception e) {
    }

    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).retryRequestPostKnowledgeRequestDel(this.knowledgeIdx, this.position);
        }
    }
}
