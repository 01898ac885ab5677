package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineInfoCallback2 extends BaseCallback {
    public final MediaPresenter controller;
    public final long timelineIdx;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                TimelineInfoResponseModel responseData = mapper.readValue(responseModel.getResultBody(), TimelineInfoResponseModel.class);
                MediaPresenter.setTimelineInfo(controller, responseData);
                if (MediaPresenter.getTimelineInfo(controller).getHeader() != null) {
                    if (MediaPresenter.getTimelineInfo(controller).getData() != null) {
                        if (MediaPresenter.isViewAlive(controller) && MediaPresenter.getView(controller) != null)
                            MediaPresenter.getView(controller).setTimelineControllerData(MediaPresenter.getTimelineInfo(controller));
                    } else {
                        if (MediaPresenter.isViewAlive(controller) && MediaPresenter.getView(controller) != null)
                            MediaPresenter.getView(controller).exceptionDeleteContent();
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
        if (MediaPresenter.isViewAlive(controller) && MediaPresenter.getView(controller) != null) {
            MediaPresenter.getView(controller).networkConnectionError(new TimelineInfoRetryAction(this));
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (MediaPresenter.isViewAlive(controller) && MediaPresenter.getView(controller) != null) {
            MediaPresenter.getView(controller).serverError(responseModel);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (MediaPresenter.isViewAlive(controller) && MediaPresenter.getView(controller) != null) {
            MediaPresenter.getView(controller).authFail();
        }
    }

    public TimelineInfoCallback2(MediaPresenter controller, long timelineIdx) {
        this.controller = controller;
        this.timelineIdx = timelineIdx;
    }
}
