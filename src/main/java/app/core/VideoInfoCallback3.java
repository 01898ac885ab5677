/*
 * Network callback for a video info request made by VideoMakePresenter. A successful reply is
 * parsed, stored on the presenter and then passed to the view. Auth failures and server errors go
 * to the view, a lost connection asks it to retry with the same video id, and other failures are
 * ignored. Each view call first checks the presenter's alive flag and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoInfoCallback3 extends BaseCallback {

    public final VideoMakePresenter owner;
    /**
     * Kept so that a retry after a connection failure asks for the same video.
     */
    public final long videoId;

    public VideoInfoCallback3(final VideoMakePresenter owner, final long videoId) {
        this.owner = owner;
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(final ResponseModel responseModel) {
        if (responseModel != null) {
            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // The result is stored on the presenter even when the view is gone. The view then
                // receives the value read back from the presenter.
                VideoMakePresenter.setVideoInfo(this.owner, mapper.readValue(responseModel.getResultBody(), VideoInfoResponseModel.class));
                if (VideoMakePresenter.getVideoInfo(this.owner) != null && VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
                    VideoMakePresenter.getPresenterView(this.owner).responseVideoInfo(VideoMakePresenter.getVideoInfo(this.owner));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
            VideoMakePresenter.getPresenterView(this.owner).authFail();
        }
    }

    @Override
    public void onServerError(final ResponseModel responseModel) {
        if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
            VideoMakePresenter.getPresenterView(this.owner).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(final Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
            VideoMakePresenter.getPresenterView(this.owner).retryRequestVideoInfo(this.videoId);
        }
    }
}
