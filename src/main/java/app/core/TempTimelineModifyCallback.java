/*
 * Callback for the temporary timeline modify request. The request arguments are stored so that a
 * network failure can ask the view to retry with the same values. Each outcome reaches the view
 * only if the presenter reports it alive and its view is non-null. Success carries no data to the
 * view, only a notification.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.List;

/**
 * API call back class to process results from timeline modify api call.
 * <p>
 * Logic is delegated to the {@link VideoMakePresenter} it is associated to.
 * <p>
 * Extends the the {@link BaseCallback} class.
 */
public class TempTimelineModifyCallback extends BaseCallback {
    public final VideoMakePresenter owner;
    /**
     * Flag, model and list are stored only to rebuild the same request on retry; no other method
     * reads them.
     */
    public final boolean allow;
    public final TimelineInfoResponseModel model;
    public final List list;

    @Override
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            // The retry is handed back to the view with the original three arguments, not resent
            // from here.
            VideoMakePresenter.getPresenterView(owner).retryRequestTempTimeLineModify(allow, model, list);
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).authFail();
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // The response body is not read; any success just notifies the view.
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).requestTempTimeLineModifySuccess();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            // A null exception falls back to a decoded message; otherwise the exception's toString
            // is shown.
            VideoMakePresenter.getPresenterView(owner).showError(e == null ? StringDecoder.xorDecode("") : e.toString());
        }
    }

    public TempTimelineModifyCallback(VideoMakePresenter owner, boolean allow, TimelineInfoResponseModel model, List list) {
        this.owner = owner;
        this.allow = allow;
        this.model = model;
        this.list = list;
    }
}
