/*
 * Handles the reply to a dashboard request that allows or disallows a timeline item. It keeps the
 * request id, row index and allow flag so each outcome can be reported with context. A network
 * failure asks the view to retry with the same three values, authorization and server errors are
 * forwarded, and a success passes the server's result code with the index and flag. The network,
 * authorization and server error paths check that the presenter is alive and has a view, while the
 * success path checks only the view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineAllowResponse extends BaseCallback {
    public final DashboardPresenter presenter;
    public final int index;
    public final boolean allowFlag;
    public final long requestId;

    @Override
    public void onNetworkConnectFailed() {
        if (DashboardPresenter.isAlive(this.presenter) && DashboardPresenter.getView(this.presenter) != null) {
            DashboardPresenter.getView(this.presenter).retryRequestTimelineAllow(this.requestId, this.index, this.allowFlag);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (DashboardPresenter.isAlive(this.presenter) && DashboardPresenter.getView(this.presenter) != null) {
            DashboardPresenter.getView(this.presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (DashboardPresenter.isAlive(this.presenter) && DashboardPresenter.getView(this.presenter) != null) {
            DashboardPresenter.getView(this.presenter).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // The result code passed on comes from the parsed body's header, and the HTTP
                // status is not checked here.
                BaseModel response = mapper.readValue(responseModel.getResultBody(), BaseModel.class);
                if (response.getHeader() != null && response != null && DashboardPresenter.getView(this.presenter) != null) {
                    DashboardPresenter.getView(this.presenter).renderTimelineAllow(response.getHeader().getResultCode(), this.index, this.allowFlag);
                }
            } catch (Exception e) {
                // Malformed JSON is caught and printed, leaving the view without a response.
                e.printStackTrace();
            }
        }
    }

    public TimelineAllowResponse(DashboardPresenter presenter, int index, boolean allowFlag, long requestId) {
        this.presenter = presenter;
        this.index = index;
        this.allowFlag = allowFlag;
        this.requestId = requestId;
    }
}
