/*
 * Handles the response for one reply among a video's reactions, for a profile list presenter. A
 * non-null body is parsed as a BaseModel, and only its header result code is forwarded, together
 * with the timeline index, reply index, reply flag and reply type captured at construction.
 * Failures go to authFail, serverError, or a retry with the same values. Every view call is
 * guarded by the presenter's alive and non-null checks.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoReactionsReplyCallback extends BaseCallback {
    public final ProfileListPresenter presenter;
    public final long timelineIdx;
    public final long replyIdx;
    /**
     * Whether the request concerns a reply; it is passed back to the view unchanged.
     */
    public final boolean isReply;
    public final String replyType;

    public VideoReactionsReplyCallback(ProfileListPresenter presenter, long timelineIdx, long replyIdx, boolean isReply, String replyType) {
        this.presenter = presenter;
        this.timelineIdx = timelineIdx;
        this.replyIdx = replyIdx;
        this.isReply = isReply;
        this.replyType = replyType;
    }

    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel model = mapper.readValue(response.getResultBody(), BaseModel.class);
                if (ProfileListPresenter.isViewAlive(this.presenter) && ProfileListPresenter.getView(this.presenter) != null) {
                    // The view receives the result code even when that code signals failure, so
                    // interpreting it is left to the view.
                    ProfileListPresenter.getView(this.presenter).responseVideosReactionsReplyOneGet(model.getHeader().getResultCode(), this.timelineIdx, this.replyIdx, this.isReply, this.replyType);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(this.presenter) && ProfileListPresenter.getView(this.presenter) != null) {
            ProfileListPresenter.getView(this.presenter).authFail();
        }
    }

    public void onServerError(ResponseModel errorResponse) {
        if (ProfileListPresenter.isViewAlive(this.presenter) && ProfileListPresenter.getView(this.presenter) != null) {
            ProfileListPresenter.getView(this.presenter).serverError(errorResponse);
        }
    }

    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    public void onNetworkConnectFailed() {
        if (ProfileListPresenter.isViewAlive(this.presenter) && ProfileListPresenter.getView(this.presenter) != null) {
            // The retry takes its arguments in a different order from the response method:
            // timeline index, reply type, reply index, then the flag.
            ProfileListPresenter.getView(this.presenter).retryRequestVideosReactionsOneGet(this.timelineIdx, this.replyType, this.replyIdx, this.isReply);
        }
    }
}
