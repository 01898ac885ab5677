/*
 * Handles the reply to cancelling a temporary timeline. The body is parsed as a BaseModel. A
 * result code of 0 reports success for the timeline id, while any other code, a parse error or a
 * failure reports a failed cancel. A connection failure asks the view to retry, and server errors
 * and unauthorization are passed on. Each view call first checks that the view is alive and not
 * null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TempTimeLineCancelCallback extends BaseCallback {

    public final UserProfilePresenter presenter;
    public final long timeLineId;

    public TempTimeLineCancelCallback(UserProfilePresenter presenter, long timeLineId) {
        this.presenter = presenter;
        this.timeLineId = timeLineId;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
        try {
            String s = responseModel.getResultBody();
            BaseModel baseModel = objectMapper.readValue(s, BaseModel.class);
            // Zero is the only code treated as success; for example, a code of 1 goes to the
            // failed callback.
            if (baseModel.getHeader().getResultCode() == 0) {
                if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
                    UserProfilePresenter.getView(presenter).requestSendTempTimeLineCancelSuccess(timeLineId);
                }
            } else {
                if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
                    UserProfilePresenter.getView(presenter).requestSendTempTimeLineCancelFailed(timeLineId);
                }
            }
        } catch (IOException e) {
            // Unreadable JSON is logged and then handled the same way as a non-zero code.
            AppLog.errorWithThrowable("",e);
            if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
                UserProfilePresenter.getView(presenter).requestSendTempTimeLineCancelFailed(timeLineId);
            }
        }

    }

    @Override
    public void onNetworkConnectFailed() {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
            // The timeline id is passed back so the retry cancels the same timeline.
            UserProfilePresenter.getView(presenter).retryRequestSendTempTimeLineCancel(timeLineId);
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
            UserProfilePresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Other failures are logged and reported as a failed cancel rather than retried.
        AppLog.errorWithThrowable("",e);
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
            UserProfilePresenter.getView(presenter).requestSendTempTimeLineCancelFailed(timeLineId);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
            UserProfilePresenter.getView(presenter).authFail();
        }
    }
}
