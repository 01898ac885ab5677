/*
 * Reports the result of a reply lookup on a video reaction to a timeline loader's view. The header
 * result code of a parsed body goes to responseVideosReactionsReplyOneGet, together with the video
 * index, reply index, flag and reply id stored at construction. Server errors go to serverError
 * and unauthorization goes to authFail. Each view call first checks that the view is alive and
 * non-null. Parse failures and onFailure are only logged. A lost connection checks the view but
 * calls nothing on it.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoReactionReplyCallback extends BaseCallback {
    public final TimelineLoader presenter;
    public final long videoIdx;
    public final long replyIdx;
    public final boolean flag;
    public final String replyId;

    public VideoReactionReplyCallback(TimelineLoader presenter, long videoIdx, long replyIdx, boolean flag, String replyId) {
        this.presenter = presenter;
        this.videoIdx = videoIdx;
        this.replyIdx = replyIdx;
        this.flag = flag;
        this.replyId = replyId;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel response = mapper.readValue(responseModel.getResultBody(), BaseModel.class);

                // The HTTP result code is not examined; the view alone interprets the header's
                // result code together with the four stored values.
                if (TimelineLoader.isViewAlive(presenter) && TimelineLoader.getView(presenter) != null) {
                    TimelineLoader.getView(presenter).responseVideosReactionsReplyOneGet(response.getHeader().getResultCode(), videoIdx, replyIdx, flag, replyId);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }

        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (TimelineLoader.isViewAlive(presenter) && TimelineLoader.getView(presenter) != null) {

        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (TimelineLoader.isViewAlive(presenter) && TimelineLoader.getView(presenter) != null) {
            TimelineLoader.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (TimelineLoader.isViewAlive(presenter) && TimelineLoader.getView(presenter) != null) {
            TimelineLoader.getView(presenter).authFail();
        }
    }
}
