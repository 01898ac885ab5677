/*
 * Handles the response to a video reply request for a ProfileListPresenter, and passes outcomes to
 * the presenter's view only while it is alive and non-null. On success it parses the body into a
 * BaseModel. It sends the header's result code to responseVideosReplyOneGet, together with the
 * video index, reply index, text and extra captured at construction. Parse errors and request
 * failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoReplyCallback extends BaseCallback {

    public final ProfileListPresenter owner;
    public final long videoIdx;
    public final long replyIdx;
    public final String text;
    public final String extra;

    public VideoReplyCallback(final ProfileListPresenter presenter, final long videoIdx, final long replyIdx, final String text, final String extra) {
        owner = presenter;
        this.videoIdx = videoIdx;
        this.replyIdx = replyIdx;
        this.text = text;
        this.extra = extra;
    }
    @Override
    public void onUnAuthorization() {
        if(ProfileListPresenter.isViewAlive(owner) && ProfileListPresenter.getView(owner) != null) {
            ProfileListPresenter.getView(owner).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel result) {
        if(ProfileListPresenter.isViewAlive(owner) && ProfileListPresenter.getView(owner) != null) {
            ProfileListPresenter.getView(owner).serverError(result);
        }
    }

    @Override
    public void onSuccess(ResponseModel result) {
        if(result != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel resultModel = mapper.readValue(result.getResultBody(), BaseModel.class);
                // Any result code is forwarded, so the view decides what counts as success.
                if(ProfileListPresenter.isViewAlive(owner) && ProfileListPresenter.getView(owner) != null) {
                    ProfileListPresenter.getView(owner)
                            .responseVideosReplyOneGet(resultModel.getHeader().getResultCode(), videoIdx, replyIdx, text, extra);
                }
            } catch (IOException e) {
                // A body that cannot be parsed is logged and the view gets no response call.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Failures are logged with an empty message and the view is not notified.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if(ProfileListPresenter.isViewAlive(owner) && ProfileListPresenter.getView(owner) != null) {

        }
    }
}
