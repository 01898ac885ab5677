/*
 * Receives the outcome of a temporary timeline post for a user profile and forwards each case to
 * the presenter's view, but only while UserProfilePresenter reports that view alive and non-null.
 * Success passes the timeline index from the captured TimelineInfoResponseModel, and a network
 * failure hands that same model back for a retry. Other failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

public class TempTimelinePostCallback extends BaseCallback {

    public final UserProfilePresenter presenter;
    public final TimelineInfoResponseModel timelineInfo;

    public TempTimelinePostCallback(UserProfilePresenter presenter, TimelineInfoResponseModel timelineInfo) {
        this.presenter = presenter;
        this.timelineInfo = timelineInfo;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // timelineInfo and its data are checked too, because success needs the timeline index from
        // them; if either is null, the success is ignored.
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null && timelineInfo != null && timelineInfo.getData() != null)
            UserProfilePresenter.getView(presenter).requestTempTimeLinePostSuccess(timelineInfo.getData().getTimelineIdx());
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null)
            UserProfilePresenter.getView(presenter).serverError(response);
    }

    @Override
    public void onUnAuthorization() {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null)
            UserProfilePresenter.getView(presenter).authFail();
    }

    @Override
    public void onNetworkConnectFailed() {
        // timelineInfo is passed back without a null check, so the retry receives exactly the
        // model given to this callback.
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null)
            UserProfilePresenter.getView(presenter).retryRequestTempTimeLinePost(timelineInfo);
    }

    @Override
    public void onFailure(Exception error) {
        // Generic failures are logged and the view is not notified.
        AppLog.errorWithThrowable("", error);
    }
}
