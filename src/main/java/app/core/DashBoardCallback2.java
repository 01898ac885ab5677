package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class DashBoardCallback2 extends BaseCallback {
    public final DashboardPresenter presenter;

    public DashBoardCallback2(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        if (result != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // The model is stored before its result code is checked, so a response with a
                // nonzero code still replaces the presenter's previous dashboard.
                DashboardPresenter.setDashboard(presenter, objectMapper.readValue(result.getResultBody(), DashBoardResponseModel.class));

                if (DashboardPresenter.getDashboard(presenter) != null
                        && DashboardPresenter.getDashboard(presenter).getHeader().getResultCode() == 0 && DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null)
                    DashboardPresenter.getView(presenter).renderDashBoardItemList(DashboardPresenter.getDashboard(presenter).getData());

            } catch (IOException e) {
                // A parse failure is only printed. The view gets no callback, so nothing is
                // rendered.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null)
            DashboardPresenter.getView(presenter).serverError(result);
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null)
            DashboardPresenter.getView(presenter).retryRequestGetDashBoard();
    }

    @Override
    public void onUnAuthorization() {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null)
            DashboardPresenter.getView(presenter).authFail();
    }
}
