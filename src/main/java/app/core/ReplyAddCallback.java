/*
 * Handles the server's reply after a reply is posted and shows the new reply through
 * ReplyListPresenter. onSuccess accepts only HTTP 200 with a header result code of 0. It reads the
 * server-assigned responseIdx and passes it to renderReplyAdd, together with the parent index,
 * list position and text kept from the request. A network failure asks the view to resend the same
 * reply, and server and authorization errors go to serverError and authFail. Every view call first
 * checks isAlive and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ReplyAddCallback extends BaseCallback {
    public final String content;
    public final long parentIdx;
    public final ReplyListPresenter presenter;
    /**
     * List position where the view places the reply, distinct from parentIdx, which identifies the
     * parent to the server.
     */
    public final int replyIndex;

    public ReplyAddCallback(ReplyListPresenter presenter2, long parentIdx2, int replyIndex2, String content2) {
        this.presenter = presenter2;
        this.parentIdx = parentIdx2;
        this.replyIndex = replyIndex2;
        this.content = content2;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        if (result != null && result.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                KnowledgeRequestResponseModel data = mapper.readValue(result.getResultBody(), KnowledgeRequestResponseModel.class);
                if (data.getHeader().getResultCode() == 0) {
                    AppLog.errorTagged(DoubleBackExitHelper.decodeXor(""), ByMeItemMapper.decodeXorString(""));
                    // The new reply's index exists only in the server body, so renderReplyAdd can
                    // run only after a successful parse.
                    long replyIdx = data.getData().getResponseIdx();
                    if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
                        ReplyListPresenter.getView(this.presenter).renderReplyAdd(this.parentIdx, this.replyIndex, this.content, replyIdx);
                    }
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
            ReplyListPresenter.getView(this.presenter).serverError(result);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
            // The retry takes parentIdx, content and replyIndex in that order, while
            // renderReplyAdd takes replyIndex before content.
            ReplyListPresenter.getView(this.presenter).retryRequestPostKnowledgeRequestReply(this.parentIdx, this.content, this.replyIndex);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
            ReplyListPresenter.getView(this.presenter).authFail();
        }
    }
}
