/*
 * Callback for an upload-complete request on one video that routes each outcome to the video make
 * presenter's view when it is alive: success with the video id, a server error, a retry with the
 * same id, an auth failure, or an error message. Success is reported for any response without the
 * body being inspected.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class UploadCompleteCallback extends BaseCallback {
    public final VideoMakePresenter owner;
    /**
     * Kept so success and retry can name the same video the request was for.
     */
    public final long videoId;

    public UploadCompleteCallback(VideoMakePresenter owner, long videoId){
        this.owner = owner;
        this.videoId = videoId;
    }

    @Override
    public void onServerError(ResponseModel resultModel) {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).serverError(resultModel);
        }
    }

    @Override
    public void onSuccess(ResponseModel resultModel) {
        if(VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).requestVideoUploadCompleteSuccess(videoId);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if(VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).retryRequestVideoUploadComplete(videoId);
        }
    }

    @Override
    public void onUnAuthorization() {
        if(VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).authFail();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if(VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            // A null exception falls back to a decoded string; otherwise the exception's toString,
            // its class name plus message, is shown.
            VideoMakePresenter.getPresenterView(owner).showError(e==null? StringCodec.decodeString("") : e.toString());
        }
    }
}
