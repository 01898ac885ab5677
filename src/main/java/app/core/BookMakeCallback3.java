/*
 * Handles the response to a reply-edit request made for a SearchPresenter. On success it parses
 * the body with Jackson into a BookMakeResponseModel. When the body's header result code is 0, it
 * asks the view to render the edited item. Authorization and server errors are forwarded to the
 * view. A failed connection asks the view to retry the same edit. Every view call first checks
 * that the presenter's view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class BookMakeCallback3 extends BaseCallback {

    public final SearchPresenter presenter;

    /**
     * editIndex, content and replyFlag go back to renderEditItem on success and to the retry.
     * replyId is used only by the retry.
     */
    public final int editIndex;

    public final String content;

    public final boolean replyFlag;
    public final long replyId;

    public BookMakeCallback3(SearchPresenter presenter, final int editIndex, final String content,
                             boolean replyFlag, long replyId) {
        this.presenter = presenter;
        this.editIndex = editIndex;
        this.content = content;
        this.replyFlag = replyFlag;
        this.replyId = replyId;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // Success needs two checks: result code 200 on the ResponseModel, then 0 in the parsed
        // header. A response that fails either check is dropped without reaching the view.
        if (response != null && response.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BookMakeResponseModel detailInfoResponseModel = mapper.readValue(response.getResultBody(), BookMakeResponseModel.class);
                if (detailInfoResponseModel.getHeader().getResultCode() == 0) {
                    AppLog.errorTagged(ViewCategory.decode(""), RecentItemMapper.xorDecode(""));
                    if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
                        SearchPresenter.getView(presenter).renderEditItem(editIndex, content, replyFlag);
                    }
                }
            } catch (IOException e) {
                // On a parse failure the error is logged and the view is left unchanged.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(presenter) && SearchPresenter.getView(presenter) != null) {
            SearchPresenter.getView(presenter).authFail();
        }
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
            // The stored constructor values let the view rebuild an identical request: same reply
            // id, content, index and flag.
            SearchPresenter.getView(presenter).retryRequestPostKnowledgeRequestReplyEdit(replyId, content, editIndex, replyFlag);
        }
    }
}
