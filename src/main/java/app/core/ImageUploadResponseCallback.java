/*
 * Network callback for an image upload started by a VideoThumbnailPresenter. On success it parses
 * the body into a VideoAttachmentsResponseModel, stores the first returned path as the presenter's
 * timeline thumbnail, and tells the view whether the upload worked. The other outcomes are passed
 * to the view as an auth failure, a retry with the same file path, an error, or a server error.
 * Before each view call, the code checks that the presenter's view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoAttachmentsResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class ImageUploadResponseCallback extends BaseCallback {
    public final VideoThumbnailPresenter owner;
    /**
     * Local path of the uploaded image, kept so a network failure can hand it back for a retry.
     */
    public final String filePath;

    public ImageUploadResponseCallback(VideoThumbnailPresenter owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response model produces no view callback at all.
        if(responseModel != null) {
            try {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                VideoAttachmentsResponseModel response = objectMapper.readValue(responseModel.getResultBody(), VideoAttachmentsResponseModel.class);
                // The upload counts as failed when it returned no data or when there is no
                // timeline data to update.
                if (response.getData() == null || owner.timelineInfo == null || owner.timelineInfo.getData() == null) {
                    if (!VideoThumbnailPresenter.isViewAlive(owner) || VideoThumbnailPresenter.getView(owner) == null) return;
                    VideoThumbnailPresenter.getView(owner).responseUploadImage(false);
                } else {
                    // Only the first path is used. An empty paths array throws here, and the catch
                    // below reports that as a failure.
                    owner.timelineInfo.getData().setThumbnail(response.getData().getPaths()[0]);

                    if (!VideoThumbnailPresenter.isViewAlive(owner) || VideoThumbnailPresenter.getView(owner) == null) return;
                    VideoThumbnailPresenter.getView(owner).responseUploadImage(true);
                }
            } catch (Exception e) {
                if (!VideoThumbnailPresenter.isViewAlive(owner) || VideoThumbnailPresenter.getView(owner) == null) return;
                VideoThumbnailPresenter.getView(owner).responseUploadImage(false);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (!VideoThumbnailPresenter.isViewAlive(owner) || VideoThumbnailPresenter.getView(owner) == null) return;
        VideoThumbnailPresenter.getView(owner).authFail();
    };

    @Override
    public void onNetworkConnectFailed() {
        if (!VideoThumbnailPresenter.isViewAlive(owner) || VideoThumbnailPresenter.getView(owner) == null) return;
        // The same filePath is handed back so the view can retry that file.
        VideoThumbnailPresenter.getView(owner).retryUploadImage(filePath);
    }

    @Override
    public void onFailure(Exception e) {
        if (!VideoThumbnailPresenter.isViewAlive(owner) || VideoThumbnailPresenter.getView(owner) == null) return;
        // The view receives a failed-upload result before the error is shown.
        VideoThumbnailPresenter.getView(owner).responseUploadImage(false);
        VideoThumbnailPresenter.getView(owner).showError();
    };

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (!VideoThumbnailPresenter.isViewAlive(owner)|| VideoThumbnailPresenter.getView(owner) == null) return;
        VideoThumbnailPresenter.getView(owner).serverError(responseModel);
    }
}
