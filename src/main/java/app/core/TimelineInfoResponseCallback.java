/*
 * Handles the reply to a timeline info request made through UserProfilePresenter. A body that
 * parses into a TimelineInfoResponseModel with non-null data is passed to
 * presenter.showTimelineInfo. Connectivity, authorization and server failures go to the
 * presenter's view when it is alive and not null; the connectivity case passes timelineId back so
 * the view can retry.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineInfoResponseCallback extends BaseCallback {

    public final UserProfilePresenter presenter;
    public final long timelineId;

    public TimelineInfoResponseCallback(UserProfilePresenter presenter, long timelineId) {
        this.presenter = presenter;
        this.timelineId = timelineId;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                TimelineInfoResponseModel model = mapper.readValue(responseModel.getResultBody(), TimelineInfoResponseModel.class);
                // An empty or data-less result ends quietly, so showTimelineInfo only ever
                // receives a model whose getData is non-null.
                if (model == null || model.getData() == null) {
                    return;
                }
                // Unlike the error branches, this call does not check whether the view is alive.
                presenter.showTimelineInfo(model);
            } catch (IOException e) {
                // Parse errors are only printed; nothing reaches the presenter.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
            UserProfilePresenter.getView(presenter).retryRequestTempTimeLineInfo(timelineId);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception is logged and the view is not told.
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onUnAuthorization() {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
            UserProfilePresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
            UserProfilePresenter.getView(presenter).serverError(responseModel);
        }
    }
}
