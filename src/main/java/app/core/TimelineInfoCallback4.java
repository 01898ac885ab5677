/*
 * Callback for the timeline info request. A success body is parsed and stored on the presenter,
 * which then uses the parsed data to request the timeline's video. Network failures ask the view
 * to retry with the same timeline id, and auth, server and general failures are passed to the
 * view. Every view interaction requires the presenter's view to be alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class TimelineInfoCallback4 extends BaseCallback {
    public final VideoMakePresenter owner;
    /**
     * Kept only so a network failure can retry the same id.
     */
    public final long timelineId;

    @Override
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).retryRequestTimeLineInfo(timelineId);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).authFail();
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // Stores the parsed model on the presenter before any check, so it is replaced
                // even when its data turns out to be null.
                VideoMakePresenter.setTimelineInfo(owner, objectMapper.readValue(response.getResultBody(), TimelineInfoResponseModel.class));
                // A response without data stops here and sends nothing to the view.
                if (VideoMakePresenter.getTimelineInfo(owner).getData() != null) {
                    if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
                        // Sets play time and file type on the presenter first, then requests the
                        // video by its idx, so that request can use these values.
                        owner.setPlayTime(VideoMakePresenter.getTimelineInfo(owner).getData().getPlayTime());
                        owner.setFileType(VideoMakePresenter.getTimelineInfo(owner).getData().getType());
                        // Runs only while the view is alive, so no follow-up request is made after
                        // the screen is gone.
                        owner.requestTimelineByIdx(VideoMakePresenter.getTimelineInfo(owner).getData().getVideoIdx());
                    }
                }
            } catch (IOException e) {
                // A parse failure is only logged; the view gets no error call.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).serverError(response);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            // A null exception falls back to a decoded message; otherwise the view gets the
            // exception's toString.
            VideoMakePresenter.getPresenterView(owner).showError(e == null ? StringXorDecoder.xorDecode("") : e.toString());
        }
    }

    public TimelineInfoCallback4(VideoMakePresenter presenter, long timelineId) {
        owner = presenter;
        this.timelineId = timelineId;
    }
}
