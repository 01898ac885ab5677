/*
 * Network callback for one video info request that stores the parsed result on the presenter and
 * tells the presenter's view what happened. A lost connection asks the view to retry the same
 * video index, and auth and server errors are forwarded. A failure, a parse error or a response
 * without data reports a video info error. A good response renders the video with its play time
 * and file URL.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoInfoCallback5 extends BaseCallback {

    public final FileInfoPresenter owner;
    public final int videoIdx;

    @Override
    public void onNetworkConnectFailed() {
        if (FileInfoPresenter.isViewAlive(owner)) {
            if (FileInfoPresenter.viewOf(owner) != null) {
                FileInfoPresenter.viewOf(owner).retryRequestVideoInfo(videoIdx);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (FileInfoPresenter.isViewAlive(owner)) {
            if (FileInfoPresenter.viewOf(owner) != null) {
                FileInfoPresenter.viewOf(owner).authFail();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (FileInfoPresenter.isViewAlive(owner)) {
            if (FileInfoPresenter.viewOf(owner) != null) {
                FileInfoPresenter.viewOf(owner).serverError(response);
            }
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // The parsed model is kept on the presenter, so it remains there after this
                // callback returns.
                owner.videoInfo = mapper.readValue(response.getResultBody(), VideoInfoResponseModel.class);

                // a missing body or missing data is reported as an error to the view
                if (owner.videoInfo != null && (owner.videoInfo.getData() != null
                        || !FileInfoPresenter.isViewAlive(owner) || FileInfoPresenter.viewOf(owner) == null)) {
                    // Play time and file URL both come from the data block of the stored model.
                    if (FileInfoPresenter.isViewAlive(owner)) {
                        if (FileInfoPresenter.viewOf(owner) != null)
                            FileInfoPresenter.viewOf(owner).renderVideo(owner.videoInfo.getData().getPlayTime(), owner.videoInfo.getData().getFileUrl());
                    }
                } else {
                    FileInfoPresenter.viewOf(owner).responseVideoInfoError();
                }
            } catch (Exception e) {
                // Every exception is caught here, not only parse errors, so a failure while
                // rendering is also reported as a video info error.
                if (FileInfoPresenter.isViewAlive(owner)) {
                    if (FileInfoPresenter.viewOf(owner) != null) {
                        FileInfoPresenter.viewOf(owner).responseVideoInfoError();
                    }
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception arg0) {
        // A failed request is shown to the view as the same error as a response with no data.
        if (FileInfoPresenter.isViewAlive(owner)) {
            if (FileInfoPresenter.viewOf(owner) != null) {
                FileInfoPresenter.viewOf(owner).responseVideoInfoError();
            }
        }
    }

    public VideoInfoCallback5(FileInfoPresenter owner, int videoIdx) {
        this.owner = owner;
        this.videoIdx = videoIdx;
    }
}
