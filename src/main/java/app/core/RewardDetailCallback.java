/*
 * Handles the response to a reward-detail request for one id and forwards it to the user
 * presenter's view. Every view update first checks isViewAlive and a non-null view, so results
 * that arrive after the screen is gone are dropped. On network failure, the stored detailId lets
 * the view retry the same request.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserRewardDetailResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class RewardDetailCallback extends BaseCallback {

    public final UserPresenter presenter;
    public final long detailId;

    public RewardDetailCallback(UserPresenter presenter, long detailId) {
        this.presenter = presenter;
        this.detailId = detailId;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        // Only HTTP 200 is parsed here; a null result or any other code is ignored by this method.
        if (result != null && result.getResultCode() == 200) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

            try {
                // A body that Jackson cannot read is logged, and no view method is called.
                UserRewardDetailResponseModel model = objectMapper.readValue(result.getResultBody(), UserRewardDetailResponseModel.class);

                // A header result code other than 0 also leaves the view untouched.
                if (model.getHeader().getResultCode() == 0 && UserPresenter.isViewAlive(presenter) && UserPresenter.getView(presenter) != null) {
                    UserPresenter.getView(presenter).renderRewardDetailGet(model);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (UserPresenter.isViewAlive(presenter) && UserPresenter.getView(presenter) != null) {
            // The same id is passed back so the request can be repeated unchanged.
            UserPresenter.getView(presenter).retryRequestRewardDetailGet(detailId);
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {
        if (UserPresenter.isViewAlive(presenter) && UserPresenter.getView(presenter) != null) {
            UserPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel errorResult) {
        if (UserPresenter.isViewAlive(presenter) && UserPresenter.getView(presenter) != null) {
            UserPresenter.getView(presenter).serverError(errorResult);
        }
    }
}
