/*
 * Handles one page of the temporary timeline list for the user profile screen. onSuccess parses
 * the body into TimelineListResponseModel and stops if the header or the data is missing.
 * Otherwise the presenter's model sorts the timelines and the view renders them. A network failure
 * asks the view to retry the same page. Auth failures and server errors go to the view, while
 * parse errors and other failures are only logged. Each view call is skipped unless the
 * presenter's view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TempTimelineListCallback extends BaseCallback {
        public final UserProfilePresenter presenter;
        /**
         * The requested page, used again only when a network failure triggers a retry.
         */
        public final int page;

        public TempTimelineListCallback(UserProfilePresenter presenter, int page) {
            this.presenter = presenter;
            this.page = page;
        }

        @Override
        public void onSuccess(ResponseModel responseModel) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            TimelineListResponseModel timelineListResponseModel;
            try {
                timelineListResponseModel = objectMapper.readValue(
                        responseModel.getResultBody(),
                        TimelineListResponseModel.class
                );

                // Both header and data are required. A reply missing either renders nothing and
                // does not retry.
                if (timelineListResponseModel.getHeader() == null || timelineListResponseModel.getData() == null) {
                    return;
                }

                if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
                    // Sorting happens in the model before rendering, so the view receives
                    // timelines already in order.
                    UserProfilePresenter.getView(presenter).renderTempTimeLineList(
                            UserProfilePresenter.getModel(presenter).sortTimelines(timelineListResponseModel));
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }

        @Override
        public void onUnAuthorization() {
            if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
                UserProfilePresenter.getView(presenter).authFail();
            }
        }

        @Override
        public void onNetworkConnectFailed() {
            if (UserProfilePresenter.isViewAlive(presenter) && UserProfilePresenter.getView(presenter) != null) {
                UserProfilePresenter.getView(presenter).retryRequestTempTimeLineList(this.page);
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
            // Failures are logged only and the view is not told, unlike network failures, which
            // retry.
            AppLog.errorWithThrowable("", e);
        }
    }
