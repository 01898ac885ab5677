/*
 * Handles the recent replies for one knowledge request of a search presenter, carrying the reply
 * index and list position into every callback. Each view call first checks that the view is alive
 * and non-null. A parsed result is rendered at the stored position, and a lost connection asks the
 * view to retry with the same index and position. Server and authorization errors go to the view,
 * and general failures are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class RecentReplyCallback extends BaseCallback {

    public final SearchPresenter presenter;
    public final long replyIdx;
    public final int position;

    public RecentReplyCallback(SearchPresenter presenter, long replyIdx, int position) {
        this.presenter = presenter;
        this.replyIdx = replyIdx;
        this.position = position;
    }

    @Override
    public void onFailure(Exception exception) {

    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A result code of 2001 skips parsing and rendering entirely; any other code, 200
        // included, is parsed. The response is used without a null check, so it must be non-null.
        if (response.getResultCode() != 2001) {

            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                RecentKnowledgeReplyResponseModel model =
                        objectMapper.readValue(response.getResultBody(), RecentKnowledgeReplyResponseModel.class);
                // Rendering needs a parsed model with data and a live view; otherwise the response
                // is dropped without any view update.
                if (model != null
                        && model.getData() != null
                        && SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {

                    // replyIdx and position come from construction, so the replies go to the row
                    // that made the request, provided the list has not shifted since.
                    SearchPresenter.getView(presenter).renderRecentReplyAdd(replyIdx, position, model);
                }
            } catch (IOException e) {
                // Parse errors are printed and swallowed, leaving the list as it was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            // Reusing the same index and position lets the view reissue an identical request for
            // the same row.
            SearchPresenter.getView(presenter).retryRequestGetKnowledgeRequestRecentReply(replyIdx, position);
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).authFail();
        }
    }
}
