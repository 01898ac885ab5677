/*
 * Loads timeline info for a vote answer presenter. The parsed TimelineInfoResponseModel is stored
 * on the presenter before the view is checked, so it is kept even when the view is gone. With a
 * header and data the model goes to setTimelineControllerData; with a header but no data
 * exceptionDeleteContent is called. A lost connection gives networkConnectionError an
 * ActionClickListener built from this callback. Server errors and unauthorization go to
 * serverError and authFail. Each view call checks for a live, non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineInfoCallback2 extends BaseCallback {
    public final VoteAnswerPresenter controller;
    public final long timelineIdx;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                TimelineInfoResponseModel responseData = mapper.readValue(responseModel.getResultBody(), TimelineInfoResponseModel.class);
                VoteAnswerPresenter.setTimelineInfo(controller, responseData);
                // Without a header nothing reaches the view, but the parsed model stays stored on
                // the presenter.
                if (VoteAnswerPresenter.getTimelineInfo(controller).getHeader() != null) {
                    if (VoteAnswerPresenter.getTimelineInfo(controller).getData() != null) {
                        if (VoteAnswerPresenter.isViewAlive(controller) && VoteAnswerPresenter.getView(controller) != null)
                            VoteAnswerPresenter.getView(controller).setTimelineControllerData(VoteAnswerPresenter.getTimelineInfo(controller));
                    } else {
                        if (VoteAnswerPresenter.isViewAlive(controller) && VoteAnswerPresenter.getView(controller) != null)
                            VoteAnswerPresenter.getView(controller).exceptionDeleteContent();
                    }
                }
            } catch (IOException e) {
                // Parse failures only print a stack trace. The stored timeline info keeps its old
                // value, because setTimelineInfo runs only after readValue returns.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(controller) && VoteAnswerPresenter.getView(controller) != null) {
            VoteAnswerPresenter.getView(controller).networkConnectionError(new ActionClickListener(this));
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VoteAnswerPresenter.isViewAlive(controller) && VoteAnswerPresenter.getView(controller) != null) {
            VoteAnswerPresenter.getView(controller).serverError(responseModel);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(controller) && VoteAnswerPresenter.getView(controller) != null) {
            VoteAnswerPresenter.getView(controller).authFail();
        }
    }

    public TimelineInfoCallback2(VoteAnswerPresenter controller, long timelineIdx) {
        this.controller = controller;
        this.timelineIdx = timelineIdx;
    }
}
