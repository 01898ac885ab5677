/*
 * BaseCallback for an upload started by VideoMakePresenter. Each outcome reaches the presenter's
 * view through VideoMakePresenter's static accessors, and only while that view is alive and
 * non-null. The constructor keeps every upload argument so that a network failure can ask the view
 * to retry with the same values.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoUploadResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Upload of the maker's video file: the uploaded video is handed to the view with the details it
 * was sent with.
 */
public class FileUploadCallback2 extends BaseCallback {
    public final VideoMakePresenter owner;
    public final String title;
    public final String tag;
    /**
     * Used only on the retry path, as are scope, publicFlag and listener.
     */
    public final int index;
    public final int categoryIdx;
    public final KnowledgeType scope;
    public final boolean publicFlag;
    public final RangeListener listener;

    public FileUploadCallback2(VideoMakePresenter owner, String title, String tag, int index, int categoryIdx,
                               KnowledgeType scope, boolean publicFlag, RangeListener listener) {
        this.owner = owner;
        this.title = title;
        this.tag = tag;
        this.index = index;
        this.categoryIdx = categoryIdx;
        this.scope = scope;
        this.publicFlag = publicFlag;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response ends the callback without telling the view.
        if (responseModel == null) {
            return;
        }
        ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
        try {
            // Only the new id comes from the response. Title, tag and category are the values that
            // were sent, and the file URL is the presenter's file path.
            int id = mapper.readValue(responseModel.getResultBody(), VideoUploadResponseModel.class).getData().getId();
            VideoInfoResponseModel videoInfo = new VideoInfoResponseModel();
            videoInfo.setData(new VideoInfoResponseModel.Video());
            videoInfo.getData().setIdx(id);
            videoInfo.getData().setTitle(title);
            videoInfo.getData().setTag(tag);
            videoInfo.getData().setVideoCategoryIdx(categoryIdx);
            videoInfo.getData().setFileUrl(VideoMakePresenter.getFilePathOf(owner));
            if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
                VideoMakePresenter.getPresenterView(owner).responseUploadVideo(videoInfo);
            }
        } catch (Exception e) {
            // Any failure here, such as an unparsable body or missing data, is logged and shown to
            // the view as the exception's text.
            AppLog.errorWithThrowable("", e);
            if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
                VideoMakePresenter.getPresenterView(owner).showError(e.toString());
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            // Hands back the original arguments so that the view can send the same upload again.
            VideoMakePresenter.getPresenterView(owner).retryUploadVideo(title, tag, categoryIdx, index, scope, publicFlag, listener);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            // The view is told about an authorization failure only while it is alive.
            VideoMakePresenter.getPresenterView(owner).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            // The raw response is passed on so that the view can read the server's error.
            VideoMakePresenter.getPresenterView(owner).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception e) {
    }
}
