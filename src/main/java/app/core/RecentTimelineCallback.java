/*
 * Callback for a dashboard request for recent timelines. On success it parses the body with
 * Jackson into a TimelineListResponseModel. The result reaches the view only when the presenter is
 * alive, the view exists, timelines are present and the header result code is 0. The page, size
 * and sort it was built with are kept, so a network failure can ask the view to retry the same
 * request. Authorization and server errors are forwarded to the view under the same alive and
 * non-null guards.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class RecentTimelineCallback extends BaseCallback {
    public final DashboardPresenter presenter;
    public final int page;
    public final int size;
    public final int sort;

    public RecentTimelineCallback(DashboardPresenter presenter, int page, int size, int sort) {
        this.presenter = presenter;
        this.page = page;
        this.size = size;
        this.sort = sort;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response is dropped without notifying the view.
        if (response != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // A body that fails to parse raises IOException, which is only printed; the view
                // is not told.
                TimelineListResponseModel result = objectMapper.readValue(response.getResultBody(), TimelineListResponseModel.class);
                if (result != null) {
                    if (DashboardPresenter.isAlive(presenter)) {
                        if (DashboardPresenter.getView(presenter) != null) {
                            if (result.getData() != null && result.getData().getTimelines() != null) {
                                // Only result code 0 is delivered; any other code leaves the view
                                // untouched.
                                if (result.getHeader().getResultCode() == 0) {
                                    if (DashboardPresenter.isAlive(presenter)) {
                                        if (DashboardPresenter.getView(presenter) != null) {
                                            DashboardPresenter.getView(presenter).responseUserCurationTimeLineList(result);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (DashboardPresenter.isAlive(presenter)) {
            if (DashboardPresenter.getView(presenter) != null) {
                // Passes the original paging values back so the view can send the identical
                // request again.
                DashboardPresenter.getView(presenter).retryRequestRecentTimeline(page, size, sort);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (DashboardPresenter.isAlive(presenter)) {
            if (DashboardPresenter.getView(presenter) != null) {
                DashboardPresenter.getView(presenter).authFail();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (DashboardPresenter.isAlive(presenter)) {
            if (DashboardPresenter.getView(presenter) != null) {
                DashboardPresenter.getView(presenter).serverError(responseModel);
            }
        }
    }
}
