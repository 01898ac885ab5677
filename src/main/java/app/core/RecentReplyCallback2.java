/*
 * Handles the response to a recent-reply request for one knowledge item and request type, and
 * passes outcomes to the ReplyListPresenter's view. Each handler that reaches the view first
 * checks that the presenter is alive and has a view, so responses arriving after the view is gone
 * are dropped. On success the body is parsed with Jackson into a RecentKnowledgeReplyResponseModel
 * and rendered. On network failure the view is asked to retry with the same knowledgeId and
 * requestType.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class RecentReplyCallback2 extends BaseCallback {
    public final ReplyListPresenter owner;
    public final long knowledgeId;
    public final int requestType;

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(this.owner) && ReplyListPresenter.getView(this.owner) != null) {
            ReplyListPresenter.getView(this.owner).authFail();
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // Result code 2001 is ignored entirely: there is no parse and no view call.
        if (responseModel.getResultCode() != 2001) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                RecentKnowledgeReplyResponseModel recentKnowledgeReplyResponseModel = mapper.readValue(responseModel.getResultBody(), RecentKnowledgeReplyResponseModel.class);
                // Nothing is rendered when the parsed model or its data is null.
                if (recentKnowledgeReplyResponseModel != null && recentKnowledgeReplyResponseModel.getData() != null && ReplyListPresenter.isAlive(this.owner) && ReplyListPresenter.getView(this.owner) != null) {
                    ReplyListPresenter.getView(this.owner).renderRecentReplyAdd(this.knowledgeId, this.requestType, recentKnowledgeReplyResponseModel);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Generic failures are not reported to the view.
     */
    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(this.owner) && ReplyListPresenter.getView(this.owner) != null) {
            ReplyListPresenter.getView(this.owner).retryRequestGetKnowledgeRequestRecentReply(this.knowledgeId, this.requestType);
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ReplyListPresenter.isAlive(this.owner) && ReplyListPresenter.getView(this.owner) != null) {
            ReplyListPresenter.getView(this.owner).serverError(responseModel);
        }
    }

    public RecentReplyCallback2(ReplyListPresenter replyListPresenter, long j, int i) {
        this.owner = replyListPresenter;
        this.knowledgeId = j;
        this.requestType = i;
    }
}
