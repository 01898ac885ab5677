package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineInfoCallback3 extends BaseCallback {
    public final MediaPresenter presenter;
    public final long timelineIdx;

    public TimelineInfoCallback3(MediaPresenter presenter, long timelineIdx) {
        this.presenter = presenter;
        this.timelineIdx = timelineIdx;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                MediaPresenter.setTimelineInfo(this.presenter, objectMapper.readValue(responseModel.getResultBody(), TimelineInfoResponseModel.class));
                if (MediaPresenter.getTimelineInfo(this.presenter).getHeader() != null) {
                    if (MediaPresenter.getTimelineInfo(this.presenter).getData() != null) {
                        if (MediaPresenter.isViewAlive(this.presenter)) {
                            if (!(MediaPresenter.getView(this.presenter) == null)) {
                                MediaPresenter.getView(this.presenter).setTimelineControllerData(MediaPresenter.getTimelineInfo(this.presenter));
                            }
                        }
                    } else if (MediaPresenter.isViewAlive(this.presenter)) {
                        if (!(MediaPresenter.getView(this.presenter) == null)) {
                            MediaPresenter.getView(this.presenter).exceptionDeleteContent();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (MediaPresenter.isViewAlive(this.presenter)) {
            if (!(MediaPresenter.getView(this.presenter) == null)) {
                MediaPresenter.getView(this.presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (MediaPresenter.isViewAlive(this.presenter)) {
            if (!(MediaPresenter.getView(this.presenter) == null)) {
                MediaPresenter.getView(this.presenter).authFail();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (MediaPresenter.isViewAlive(this.presenter)) {
            if (!(MediaPresenter.getView(this.presenter) == null)) {
                MediaPresenter.getView(this.presenter).networkConnectionError(new ActionClickListener3(this));
            }
        }
    }
}
