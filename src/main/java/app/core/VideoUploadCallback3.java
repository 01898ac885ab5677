package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoUploadResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoUploadCallback3 extends BaseCallback {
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
                VideoInfoResponseModel data = new VideoInfoResponseModel();
                data.setData(new VideoInfoResponseModel.Video());
                data.getData().setIdx(videoIdx);
                data.getData().setTitle(this.presenter.uploadRequest.params.title);
                data.getData().setTag(this.presenter.uploadRequest.params.tag);
                data.getData().setVideoCategoryIdx(this.presenter.uploadRequest.params.categoryIdx);
                data.getData().setFileUrl(VideoMakePresenter.getFilePathOf(this.presenter.uploadRequest.params.makePresenter));
                data.getData().setFileType(TextUtil.decode(""));
                if (VideoMakePresenter.isViewAlive(this.presenter.uploadRequest.params.makePresenter) && VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter) != null) {
                    VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter).responseUploadVideo(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (VideoMakePresenter.isViewAlive(this.presenter.uploadRequest.params.makePresenter) && VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter) != null) {
                    VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter).showError(e == null ? NullabilityAnnotationSuppliers.decode("") : e.toString());
                }
            }
        }
    }

    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(this.presenter.uploadRequest.params.makePresenter) && VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter) != null) {
            VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter).authFail();
        }
    }

    public void onServerError(ResponseModel errorResponse) {
        if (VideoMakePresenter.isViewAlive(this.presenter.uploadRequest.params.makePresenter) && VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter) != null) {
            VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter).serverError(errorResponse);
        }
    }

    public void onFailure(Exception e) {
        if (VideoMakePresenter.isViewAlive(this.presenter.uploadRequest.params.makePresenter) && VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter) != null) {
            VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter).showError(e == null ? NullabilityAnnotationSuppliers.decode("") : e.toString());
        }
    }

    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(this.presenter.uploadRequest.params.makePresenter) && VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter) != null) {
            VideoMakePresenter.getPresenterView(this.presenter.uploadRequest.params.makePresenter).retryUploadYoutubeVideo(this.presenter.uploadRequest.params.title, this.presenter.uploadRequest.params.tag, this.presenter.uploadRequest.params.description, this.presenter.uploadRequest.params.categoryIdx, this.presenter.uploadRequest.params.showFlag, this.presenter.uploadRequest.params.categories, this.presenter.uploadRequest.params.playTime);
        }
    }
}
