/*
 * Network callback for an image upload started by VideoMakePresenter. On success it parses the
 * reply, stores the first returned path as the timeline thumbnail and reports the outcome to the
 * view. An auth failure goes to authFail, a server error to serverError, a lost connection to
 * retryUploadImage with the same path, and other failures to responseUploadImage(false). Each view
 * call first checks the presenter's alive flag and a non-null view, so replies that arrive after
 * the screen is gone are dropped.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

public class ImageUploadCallback extends BaseCallback {

    public final VideoMakePresenter owner;
    /**
     * Kept so that a connection failure can retry the same file.
     */
    public final String filePath;

    public ImageUploadCallback(final VideoMakePresenter owner, final String filePath) {
        this.owner = owner;
        this.filePath = filePath;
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
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
            VideoMakePresenter.getPresenterView(this.owner).retryUploadImage(this.filePath);
        }
    }

    @Override
    public void onFailure(final Exception e) {
        if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
            VideoMakePresenter.getPresenterView(this.owner).responseUploadImage(false);
        }
    }

    @Override
    public void onSuccess(final ResponseModel responseModel) {
        // With a null response the view gets no callback at all.
        if (responseModel != null) {
            try {
                final VideoAttachmentsResponseModel rp = ObjectMapperFactory.createObjectMapper().readValue(responseModel.getResultBody(), VideoAttachmentsResponseModel.class);
                // Both the parsed data and the timeline info must exist. Otherwise the upload is
                // reported as failed.
                if (rp.getData() != null && VideoMakePresenter.getTimelineInfo(this.owner) != null && VideoMakePresenter.getTimelineInfo(this.owner).getData() != null) {
                    // Only the first path is used. An empty paths array throws here and ends in
                    // the catch below, which reports failure.
                    VideoMakePresenter.getTimelineInfo(this.owner).getData().setThumbnail(rp.getData().getPaths()[0]);
                    if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
                        VideoMakePresenter.getPresenterView(this.owner).responseUploadImage(true);
                    }
                } else if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
                    VideoMakePresenter.getPresenterView(this.owner).responseUploadImage(false);
                }
            } catch (Exception e) {
                if (VideoMakePresenter.isViewAlive(this.owner) && VideoMakePresenter.getPresenterView(this.owner) != null) {
                    VideoMakePresenter.getPresenterView(this.owner).responseUploadImage(false);
                }
            }
        }
    }
}
