/*
 * Turns the outcome of a timeline allow request into calls on a notification presenter's view. A
 * parsed body with a header passes the header's result code back with the timeline index, video
 * index and title. A lost connection asks for a retry with those same three values. Server errors
 * go to serverError and unauthorization goes to authFail. Every view call first checks that the
 * view is alive and non-null. Parse failures and onFailure are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback8 extends BaseCallback {

    public final NotificationPresenter presenter;
    public final long timelineIdx;
    public final long videoIdx;
    public final String title;

    public TimelineAllowCallback8(NotificationPresenter presenter, long timelineIdx, long videoIdx, String title) {
        this.presenter = presenter;
        this.timelineIdx = timelineIdx;
        this.videoIdx = videoIdx;
        this.title = title;
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {

        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // The HTTP result code is not checked; any body Jackson can parse into BaseModel
                // is reported, and the header's code is left to the view.
                BaseModel response = mapper.readValue(responseModel.getResultBody(), BaseModel.class);

                if (response.getHeader() != null) {
                    if (response != null) {
                        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
                            NotificationPresenter.getView(presenter).responseTimelineAllow(response.getHeader().getResultCode(), timelineIdx, videoIdx, title);
                        }
                    }
                }
            } catch (Exception e) {
                // Exception is caught, not just IOException, so any runtime exception from parsing
                // or from the view call is logged instead of propagating.
                AppLog.errorWithThrowable("", e);
            }
        }

    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).retryRequestTimelineAllow(timelineIdx, videoIdx, title);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).authFail();
        }
    }
}
