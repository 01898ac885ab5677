/*
 * Handles the dashboard request result for a DashBoardPresenter, reaching its state only through
 * static accessors on that presenter. On an HTTP 200 success it parses the body into a
 * DashBoardResponseModel and stores it on the presenter. If the header result code is 0 and the
 * view is alive and present, it then renders the notice and the last CP history index.
 * Server-error and unauthorized callbacks go to the view's serverError and authFail under the same
 * alive and non-null checks.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class DashBoardCallback extends BaseCallback {
    public final DashBoardPresenter dashBoardView;

    public DashBoardCallback(DashBoardPresenter dashBoardView) {
        this.dashBoardView = dashBoardView;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            // A mapper is built for each response rather than shared across calls.
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            if (responseModel.getResultCode() == 200) {
                try {
                    // The parsed model is stored on the presenter before the checks below, so it
                    // is kept even when the header code is non-zero or the view is gone.
                    DashBoardPresenter.setDashBoardResponse(dashBoardView, objectMapper.readValue(responseModel.getResultBody(), DashBoardResponseModel.class));
                    // Header code 0 means success at the application level; it is separate from
                    // the HTTP 200 checked above.
                    if (!(DashBoardPresenter.getDashBoardResponse(dashBoardView) == null || DashBoardPresenter.getDashBoardResponse(dashBoardView).getHeader().getResultCode() != 0 || !DashBoardPresenter.isViewAlive(dashBoardView))) {
                        if (!(DashBoardPresenter.getView(dashBoardView) == null)) {
                            DashBoardPresenter.getView(dashBoardView).renderNotice(DashBoardPresenter.getDashBoardResponse(dashBoardView).getData().getNotice());
                            DashBoardPresenter.getView(dashBoardView).renderCPLastIdx(DashBoardPresenter.getDashBoardResponse(dashBoardView).getData().getLastCpHistoryIdx());
                        }
                    }
                } catch (IOException e) {
                    // A body that cannot be parsed is only printed, and the view gets no callback.
                    e.printStackTrace();
                }
            } else if (responseModel.getResultCode() == 401) {
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        // isViewAlive and the null check both guard against a view that was detached while the
        // request was in flight.
        if (DashBoardPresenter.isViewAlive(dashBoardView)) {
            if (!(DashBoardPresenter.getView(dashBoardView) == null)) {
                DashBoardPresenter.getView(dashBoardView).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (DashBoardPresenter.isViewAlive(dashBoardView)) {
            if (!(DashBoardPresenter.getView(dashBoardView) == null)) {
                DashBoardPresenter.getView(dashBoardView).authFail();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (DashBoardPresenter.isViewAlive(dashBoardView)) {
            DashBoardPresenter.getView(dashBoardView);
        }
    }
}
