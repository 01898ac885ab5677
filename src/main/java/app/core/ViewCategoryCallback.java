/*
 * Routes the reply to a video view category request to the dashboard view. A successful body is
 * parsed into VideoViewCategoryResponseModel and rendered. Server errors and authorization
 * failures are forwarded, and a network failure asks the view to retry the request. Each view call
 * first checks that the presenter is alive and its view is non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewCategoryResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class ViewCategoryCallback extends BaseCallback {
    public final DashboardPresenter presenter;

    public ViewCategoryCallback(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response is ignored and produces no view call.
        if (responseModel != null) {
            try {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                VideoViewCategoryResponseModel responseModel1 = objectMapper.readValue(responseModel.getResultBody(), VideoViewCategoryResponseModel.class);
                if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
                    DashboardPresenter.getView(presenter).renderVideoViewCategory(responseModel1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception ignored) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
            DashboardPresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
            DashboardPresenter.getView(presenter).retryRequestVideoViewCategory();
        }
    }

    @Override
    public void onUnAuthorization() {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
            DashboardPresenter.getView(presenter).authFail();
        }
    }
}
