package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Sends the result of an allow change on a timeline to a SearchCategoryPresenter's view. On
 * success it reads the body as a BaseModel. It then passes the header result code, together with
 * the timelineIdx and allowFlag given at construction, to renderTimelineAllow. Network, auth,
 * server and generic failures are all ignored.
 */
public class TimelineAllowCallback2 extends BaseCallback {
    public final boolean allowFlag;
    public final int timelineIdx;
    public final SearchCategoryPresenter presenter;

    public TimelineAllowCallback2(SearchCategoryPresenter presenter, int timelineIdx, boolean allowFlag) {
        this.presenter = presenter;
        this.timelineIdx = timelineIdx;
        this.allowFlag = allowFlag;
    }

    @Override
    public void onNetworkConnectFailed() {

    }

    @Override
    public void onUnAuthorization() {
    }

    @Override
    public void onServerError(ResponseModel model) {
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onSuccess(ResponseModel model) {

        if (model != null) {

            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            try {
                // Any exception from parsing or from the view calls is caught below and printed,
                // and nothing is rendered.
                BaseModel receiveBaseModel = mapper.readValue(model.getResultBody(), BaseModel.class);

                if (receiveBaseModel.getHeader() != null) {
                    if (receiveBaseModel != null) {

                        // The view may be gone by the time the reply arrives, so rendering happens
                        // only when getView returns a view.
                        if (SearchCategoryPresenter.getView(presenter) != null) {

                            // The view gets the raw result code and decides how to show success or
                            // failure.
                            SearchCategoryPresenter.getView(presenter).renderTimelineAllow(receiveBaseModel.getHeader().getResultCode(), timelineIdx, allowFlag);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
