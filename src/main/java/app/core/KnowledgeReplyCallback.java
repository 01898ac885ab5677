/*
 * Network callback for a reply request shown in the SearchPresenter's view: on a 200 response
 * whose parsed header result code is 0 it logs, tells the view to remove the item at position and,
 * when needRefresh is set, asks the presenter to refresh; on a network failure it asks the view to
 * retry with the same ids; server errors and lost authorization go to the view. Every view call
 * first checks that the presenter reports the view alive and that getView is non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.Department;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public  class KnowledgeReplyCallback extends BaseCallback {
    public final int position;
    public final long replyId;
    public final long requestId;
    public final SearchPresenter presenter;
    public final boolean needRefresh;




    /**
     * Keeps the values the retry and removal calls need, so a retry repeats the request with the
     * same requestId, replyId, position and needRefresh.
     */
    public KnowledgeReplyCallback(SearchPresenter presenter, final int position, final boolean needRefresh,final long replyId,final long requestId) {
        this.presenter = presenter;
        this.position = position;
        this.needRefresh = needRefresh;
        this.replyId = replyId;
        this.requestId = requestId;

    }

    @Override
    public void onServerError(ResponseModel response) {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).retryRequestPostKnowledgeRequestReplyDel(requestId,replyId,position,needRefresh);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response or any result code other than 200 is dropped without a view callback.
        if (response != null && response.getResultCode() == 200) {
            //成功的后续操作
            final ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // Jackson maps the body into BookMakeResponseModel; unreadable JSON lands in the
                // IOException branch and is only logged.
                BookMakeResponseModel bookMakeResponseModel = objectMapper.readValue(response.getResultBody(), BookMakeResponseModel.class);
                // A nonzero header code ends here without notifying the view.
                if (bookMakeResponseModel.getHeader().getResultCode() == 0) {
                    AppLog.errorTagged(EncodedStrings.decode(""), Department.decode(""));
                    if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
                        SearchPresenter.getView(presenter).renderRemoveItem(position, EncodedStrings.decode(""));
                    }
                    // The refresh goes to the presenter directly and runs even when the view check
                    // above failed.
                    if (needRefresh) {
                        presenter.onDurationChanged(replyId, position);
                    }
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    /**
     * Other failures produce no callback to the view.
     */
    @Override
    public void onFailure(Exception exception) {

    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).authFail();
        }
    }
}
