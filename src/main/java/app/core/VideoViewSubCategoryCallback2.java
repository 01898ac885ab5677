/*
 * Receives the sub-category result for a DashboardPresenter and passes it to the view when the
 * presenter's view is alive and non-null. A lost network connection asks the view to retry with
 * the stored category index; auth and server errors go to the view, and plain failures are
 * ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewSubCategoryResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoViewSubCategoryCallback2 extends BaseCallback {
    public final DashboardPresenter presenter;
    /**
     * Kept only so a retry can request the same category again.
     */
    public final int categoryIndex;

    public VideoViewSubCategoryCallback2(DashboardPresenter presenter, int categoryIndex) {
        this.presenter = presenter;
        this.categoryIndex  = categoryIndex;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        VideoViewSubCategoryResponseModel responseModel = null;
        try {
            if (response != null) {
                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                responseModel = mapper.readValue(response.getResultBody(), VideoViewSubCategoryResponseModel.class);
                // Rendering sits inside the try, so any exception from parsing or from the view's
                // render is caught and printed, and the view gets nothing further.
                if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
                    DashboardPresenter.getView(presenter).renderVideoViewSubCategory(responseModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from the request are dropped without logging.
     */
    @Override
    public void onFailure(Exception exception) {
        // Nothing to happen.
    }

    @Override
    public void onNetworkConnectFailed() {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
            DashboardPresenter.getView(presenter).retryRequestVideoViewSubCategory(categoryIndex);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
            DashboardPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (DashboardPresenter.isAlive(presenter) && DashboardPresenter.getView(presenter) != null) {
            DashboardPresenter.getView(presenter).serverError(response);
        }
    }
}
