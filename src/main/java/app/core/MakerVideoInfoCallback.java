/*
 * Routes the result of a video info request to the view of the CameraFragment2 owner. Success
 * delivers the result body, and a connection failure retries with the same videoIdx. A server
 * error passes the response on, and an unauthorised reply triggers authFail.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class MakerVideoInfoCallback extends BaseCallback {
    public final CameraFragment2 owner;
    public final long videoIdx;

    public MakerVideoInfoCallback(CameraFragment2 owner, long videoIdx) {
        this.owner = owner;
        this.videoIdx = videoIdx;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // Success also requires a non-null response. Like the other view handlers, it drops the
        // callback once the owner's view is no longer alive or is null.
        if (response != null && CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null) {
            CameraFragment2.getView(owner).responseVideoInfo(response.getResultBody());
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null) {
            // videoIdx is kept in this object so that the retry can ask for the same video.
            CameraFragment2.getView(owner).retryRequestVideoInfo(videoIdx);
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null) {
            CameraFragment2.getView(owner).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (CameraFragment2.isViewAlive(owner) && CameraFragment2.getView(owner) != null) {
            CameraFragment2.getView(owner).authFail();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Generic failures are only logged; the view is not notified.
        AppLog.errorWithThrowable("", e);
    }
}
