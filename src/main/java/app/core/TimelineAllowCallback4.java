/*
 * Handles the reply to a timeline-allow request made by NotificationPresenter. It passes the
 * header result code, with the timeline, video, title and section values, back to the presenter's
 * view. Every view call requires the presenter's alive flag and a non-null view, so replies that
 * arrive after the view is gone are dropped. Parse errors and plain failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowCallback4 extends BaseCallback {
    public final long timelineIdx;
    public final long videoIdx;
    public final String timelineTitle;
    public final long sectionIdx;
    public final NotificationPresenter presenter;

    public TimelineAllowCallback4(NotificationPresenter presenter, long timelineIdx, long videoIdx, String timelineTitle, long sectionIdx) {
        this.presenter = presenter;
        this.timelineIdx = timelineIdx;
        this.videoIdx = videoIdx;
        this.timelineTitle = timelineTitle;
        this.sectionIdx = sectionIdx;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // No HTTP status is checked here. Any non-null response is parsed, and its header result
        // code is passed on for the view to interpret.
        if (response != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseModel = objectMapper.readValue(response.getResultBody(), BaseModel.class);
                if (baseModel.getHeader() != null && baseModel != null) {
                    if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
                        NotificationPresenter.getView(presenter).responseTimelineAllow(baseModel.getHeader().getResultCode(), timelineIdx, videoIdx, timelineTitle, sectionIdx);
                        return;
                    }
                }
            } catch (Exception e) {
                // A parse error is logged and the view is not told.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {

        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            // The retry call passes the timeline, video and title, but not sectionIdx.
            NotificationPresenter.getView(presenter).retryRequestTimelineAllow(timelineIdx, videoIdx, timelineTitle);
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Failures reach only the log; the view receives no call.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onUnAuthorization() {
        if (NotificationPresenter.isViewAlive(presenter) && NotificationPresenter.getView(presenter) != null) {
            NotificationPresenter.getView(presenter).authFail();
        }
    }
}
