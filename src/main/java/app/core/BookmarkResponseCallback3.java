/*
 * Receives the result of a delete request for a knowledge item made through ReplyListPresenter. It
 * keeps the row position and the item index so the view can remove the row or retry. On success
 * the body is parsed with Jackson into BookMakeResponseModel, and the row is removed only when the
 * header result code is 0. Network failures ask the view to retry with the same index and
 * position, and unauthorized and server-error results are forwarded to it. Every view call is
 * guarded by a check that the view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class BookmarkResponseCallback3 extends BaseCallback {
    private final ReplyListPresenter owner;
    /**
     * This is the row in the view's list that is removed on success or passed back on a retry.
     */
    private final int position;
    /**
     * This is the index of the knowledge item, and it is sent back with a retry request.
     */
    private final long knowledgeIdx;

    public BookmarkResponseCallback3(ReplyListPresenter owner, int position, long knowledgeIdx) {
        this.owner = owner;
        this.position = position;
        this.knowledgeIdx = knowledgeIdx;
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (!ReplyListPresenter.isAlive(owner) || ReplyListPresenter.getView(owner) == null)
            return;
        ReplyListPresenter.getView(owner).retryRequestPostKnowledgeRequestDel(knowledgeIdx, position);
    }

    @Override
    public void onSuccess(ResponseModel result) {
        // Only a result code of 200 goes on to parsing; a null result or any other code returns
        // without telling the view.
        if (result == null || result.getResultCode() != 200)
            return;
        ObjectMapper om = ObjectMapperFactory.createObjectMapper();
        try {
            BookMakeResponseModel bookMakeResponseModel = om.readValue(result.getResultBody(), BookMakeResponseModel.class);
            // There are two levels of status: the result code checked above and the header result
            // code inside the body. Only a header code of 0 leads to removal.
            if (bookMakeResponseModel.getHeader().getResultCode() == 0) {
                AppLog.errorTagged(BySharedUserItem.decodeXorString(""), BaseTimelineModel.decodeString(""));
                // Liveness is checked after parsing and logging because the response can arrive
                // after the view is gone.
                if (!ReplyListPresenter.isAlive(owner) || ReplyListPresenter.getView(owner) == null)
                    return;
                ReplyListPresenter.getView(owner).renderRemoveItem(position, BySharedUserItem.decodeXorString(""));
            }
        } catch (IOException e) {
            // A body that fails to parse is logged, and the view is not told.
            AppLog.errorWithThrowable("", e);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (!ReplyListPresenter.isAlive(owner) || ReplyListPresenter.getView(owner) == null)
            return;
        ReplyListPresenter.getView(owner).authFail();
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (!ReplyListPresenter.isAlive(owner) || ReplyListPresenter.getView(owner) == null)
            return;
        ReplyListPresenter.getView(owner).serverError(result);
    }
}
