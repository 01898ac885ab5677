/*
 * Network callback for a video upload started by VideoCategoryPresenter. On success it parses the
 * new video's id from the response body and builds a VideoInfoResponseModel from that id, the
 * stored title, tag and category index, and the presenter's url, then passes it to the view. Each
 * failure path forwards to a matching view method. Every view call happens only while the
 * presenter reports its view alive and non-null, so results that arrive after the view is gone are
 * dropped. The constructor values are kept so a network failure can retry the upload with the same
 * arguments.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoUploadResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoUploadCallback extends BaseCallback {
    public final String title;
    public final String tag;
    public final int categoryIdx;
    public final KnowledgeType source;
    public final VideoCategoryPresenter uploader;
    public final RangeListener callback;
    public final boolean publicFlag;
    public final int index;


    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VideoCategoryPresenter.isViewAlive(this.uploader) && (VideoCategoryPresenter.getView(this.uploader) != null)) {
            VideoCategoryPresenter.getView(this.uploader).serverError(responseModel);
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response is ignored, and the view is not notified.
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // A body that does not match VideoUploadResponseModel, or one without a data
                // object, throws here; both cases land in the catch below and reach the view
                // through showError.
                int id = objectMapper.readValue(responseModel.getResultBody(), VideoUploadResponseModel.class).getData().getId();
                VideoInfoResponseModel videoInfoResponseModel = new VideoInfoResponseModel();
                videoInfoResponseModel.setData(new VideoInfoResponseModel.Video());
                videoInfoResponseModel.getData().setIdx(id);
                videoInfoResponseModel.getData().setTitle(this.title);
                videoInfoResponseModel.getData().setTag(this.tag);
                videoInfoResponseModel.getData().setVideoCategoryIdx(this.categoryIdx);
                // The url is read from the presenter when the response arrives, not captured in
                // the constructor.
                videoInfoResponseModel.getData().setFileUrl(VideoCategoryPresenter.readUrl(this.uploader));
                videoInfoResponseModel.getData().setFileType(KeyboardUtils.decodeString(""));
                if (VideoCategoryPresenter.isViewAlive(this.uploader)) {
                    if (VideoCategoryPresenter.getView(this.uploader) != null) {
                        VideoCategoryPresenter.getView(this.uploader).responseUploadVideo(videoInfoResponseModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (VideoCategoryPresenter.isViewAlive(this.uploader) && (VideoCategoryPresenter.getView(this.uploader) != null)) {
                    // e.toString() sends the exception class and message to the view.
                    VideoCategoryPresenter.getView(this.uploader).showError(e == null ? PinOrderItem.decodeString("") : e.toString());
                }
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoCategoryPresenter.isViewAlive(this.uploader) && (VideoCategoryPresenter.getView(this.uploader) != null)) {
            VideoCategoryPresenter.getView(this.uploader).authFail();
        }
    }

    /**
     * The argument order differs from the field layout: i2 is the category index and i3 the index
     * that is passed back on retry.
     */
    public VideoUploadCallback(VideoCategoryPresenter videoCategoryPresenter, String str, String str2, int i2, int i3, KnowledgeType knowledgeType, boolean z, RangeListener rangeListener) {
        super();
        this.uploader = videoCategoryPresenter;
        this.title = str;
        this.tag = str2;
        this.categoryIdx = i2;
        this.index = i3;
        this.source = knowledgeType;
        this.publicFlag = z;
        this.callback = rangeListener;
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VideoCategoryPresenter.isViewAlive(this.uploader) && (VideoCategoryPresenter.getView(this.uploader) != null)) {
            // The retry passes index before categoryIdx, which is the reverse of the constructor's
            // order.
            VideoCategoryPresenter.getView(this.uploader).retryUploadVideo(this.title, this.tag, this.index, this.categoryIdx, this.source, this.publicFlag, this.callback);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        if (VideoCategoryPresenter.isViewAlive(this.uploader) && (VideoCategoryPresenter.getView(this.uploader) != null)) {
            // A null exception shows the string from PinOrderItem.decodeString in place of a
            // message.
            VideoCategoryPresenter.getView(this.uploader).showError(exc == null ? PinOrderItem.decodeString("") : exc.toString());
        }
    }
}
