/*
 * Handles the result of a reply deletion for ReplyListPresenter, checking before each view call
 * that the presenter is alive and has a view. On success it parses the body with Jackson into
 * BookMakeResponseModel. When the header result code is 0, it tells the view to remove the item at
 * position and, if needRefresh is set, calls presenter.onItemDeleted. A network failure asks the
 * view to retry with the same request id, reply id, position and refresh flag. Server errors and
 * auth failures are forwarded to the view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ReplyDeleteCallback extends BaseCallback {
    public final ReplyListPresenter presenter;
    public final int position;
    public final boolean needRefresh;
    public final long replyId;
    public final long requestId;

    public ReplyDeleteCallback(ReplyListPresenter presenter, int position, boolean needRefresh, long replyId, long requestId) {
        this.presenter = presenter;
        this.position = position;
        this.needRefresh = needRefresh;
        this.replyId = replyId;
        this.requestId = requestId;
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            ReplyListPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            ReplyListPresenter.getView(presenter).retryRequestPostKnowledgeRequestReplyDel(requestId, replyId, position, needRefresh);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // Only an HTTP 200 response is parsed. A null response or any other code is dropped here
        // without informing the view.
        if (response != null && response.getResultCode() == 200) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                BookMakeResponseModel bookMakeResponseModel = objectMapper.readValue(response.getResultBody(), BookMakeResponseModel.class);
                if (bookMakeResponseModel.getHeader().getResultCode() == 0) {
                    if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
                        ReplyListPresenter.getView(presenter).renderRemoveItem(position, EncodedStrings.decode(""));
                    }
                    // This call goes straight to the presenter, so it runs even when the view is
                    // gone or no longer alive.
                    if (needRefresh) {
                        presenter.onItemDeleted(replyId, position);
                    }
                }
            } catch (IOException e) {
                // A body that cannot be parsed is only logged, and the view is not told.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(presenter) && ReplyListPresenter.getView(presenter) != null) {
            ReplyListPresenter.getView(presenter).authFail();
        }
    }
}
