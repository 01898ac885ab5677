/*
 * Handles the timeline-info response for a VoteAnswerPresenter. The body is parsed into a
 * TimelineInfoResponseModel and stored on the presenter. If both header and data are present, the
 * view gets the model through setTimelineControllerData; if there is a header but no data, the
 * view's exceptionDeleteContent is called. Server and authorization errors go to serverError and
 * authFail. A network connect failure hands the view an ActionClickListener3 built on this
 * callback. Every view call is guarded by isViewAlive and a null check.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineInfoCallback3 extends BaseCallback {
    public final VoteAnswerPresenter presenter;
    public final long timelineIdx;

    public TimelineInfoCallback3(VoteAnswerPresenter presenter, long timelineIdx) {
        this.presenter = presenter;
        this.timelineIdx = timelineIdx;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // The model is stored on the presenter before any check, and each test reads it
                // back through getTimelineInfo.
                VoteAnswerPresenter.setTimelineInfo(this.presenter, objectMapper.readValue(responseModel.getResultBody(), TimelineInfoResponseModel.class));
                // Without a header there is no callback at all; only responses with a header reach
                // the data check.
                if (VoteAnswerPresenter.getTimelineInfo(this.presenter).getHeader() != null) {
                    if (VoteAnswerPresenter.getTimelineInfo(this.presenter).getData() != null) {
                        if (VoteAnswerPresenter.isViewAlive(this.presenter)) {
                            if (!(VoteAnswerPresenter.getView(this.presenter) == null)) {
                                VoteAnswerPresenter.getView(this.presenter).setTimelineControllerData(VoteAnswerPresenter.getTimelineInfo(this.presenter));
                            }
                        }
                    } else if (VoteAnswerPresenter.isViewAlive(this.presenter)) {
                        if (!(VoteAnswerPresenter.getView(this.presenter) == null)) {
                            VoteAnswerPresenter.getView(this.presenter).exceptionDeleteContent();
                        }
                    }
                }
            } catch (IOException e) {
                // Parse failures are only printed, and the presenter keeps its previous model
                // because setTimelineInfo is never reached.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VoteAnswerPresenter.isViewAlive(this.presenter)) {
            if (!(VoteAnswerPresenter.getView(this.presenter) == null)) {
                VoteAnswerPresenter.getView(this.presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(this.presenter)) {
            if (!(VoteAnswerPresenter.getView(this.presenter) == null)) {
                VoteAnswerPresenter.getView(this.presenter).authFail();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(this.presenter)) {
            if (!(VoteAnswerPresenter.getView(this.presenter) == null)) {
                // The listener receives this callback, which gives it the presenter and
                // timelineIdx fields to act on when the user responds to the error.
                VoteAnswerPresenter.getView(this.presenter).networkConnectionError(new ActionClickListener3(this));
            }
        }
    }
}
