/*
 * Turns the response of a video upload into a VideoInfoResponseModel for the video-make view. The
 * body is parsed as a VideoUploadResponseModel, and its data id becomes the new record's index.
 * Title, tag, category index and file URL are copied from the request object reached through
 * presenter.task.request, and the assembled model goes to responseUploadVideo. Errors in that
 * work, and calls to onFailure, reach the view through showError, while a network failure retries
 * the upload with every stored request value.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoUploadResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoUploadCallback3 extends BaseCallback {
    /**
     * Runnable whose task.request chain holds both the original upload arguments and the
     * VideoMakePresenter whose view is notified.
     */
    public final SendRequestRunnable presenter;

    public VideoUploadCallback3(SendRequestRunnable presenter) {
        this.presenter = presenter;
    }

    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                VideoUploadResponseModel m = mapper.readValue(response.getResultBody(), VideoUploadResponseModel.class);
                if (m != null && m.getData() == null) {
                }
                int videoIdx = m.getData().getId();
                // The response supplies only the new id; the rest of the model is filled from the
                // request, not from the server.
                VideoInfoResponseModel data = new VideoInfoResponseModel();
                data.setData(new VideoInfoResponseModel.Video());
                data.getData().setIdx(videoIdx);
                // The request's userId, token and pageSize fields are reused here as the title,
                // tag and video category index.
                data.getData().setTitle(this.presenter.task.request.userId);
                data.getData().setTag(this.presenter.task.request.token);
                data.getData().setVideoCategoryIdx(this.presenter.task.request.pageSize);
                // The file URL comes from the file path held by the VideoMakePresenter.
                data.getData().setFileUrl(VideoMakePresenter.getFilePathOf(this.presenter.task.request.presenter));
                data.getData().setFileType(TextUtil.decode(""));
                if (VideoMakePresenter.isViewAlive(this.presenter.task.request.presenter) && VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter) != null) {
                    VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter).responseUploadVideo(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (VideoMakePresenter.isViewAlive(this.presenter.task.request.presenter) && VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter) != null) {
                    // An exception caught here is never null, so only e.toString() is used; the
                    // null branch matters only in onFailure.
                    VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter).showError(e == null ? NullabilityAnnotationSuppliers.decode("") : e.toString());
                }
            }
        }
    }

    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(this.presenter.task.request.presenter) && VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter) != null) {
            VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter).authFail();
        }
    }

    public void onServerError(ResponseModel errorResponse) {
        if (VideoMakePresenter.isViewAlive(this.presenter.task.request.presenter) && VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter) != null) {
            VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter).serverError(errorResponse);
        }
    }

    public void onFailure(Exception e) {
        if (VideoMakePresenter.isViewAlive(this.presenter.task.request.presenter) && VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter) != null) {
            VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter).showError(e == null ? NullabilityAnnotationSuppliers.decode("") : e.toString());
        }
    }

    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(this.presenter.task.request.presenter) && VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter) != null) {
            // The retry passes seven request values in this order: userId, token, pageSize,
            // pageIndex, successHandler, refresh, errorHandler.
            VideoMakePresenter.getPresenterView(this.presenter.task.request.presenter).retryUploadYoutubeVideo(this.presenter.task.request.userId, this.presenter.task.request.token, this.presenter.task.request.pageSize, this.presenter.task.request.pageIndex, this.presenter.task.request.successHandler, this.presenter.task.request.refresh, this.presenter.task.request.errorHandler);
        }
    }
}
