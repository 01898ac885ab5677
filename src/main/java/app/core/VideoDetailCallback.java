/*
 * On success the parsed TimelineInfoResponseModel is stored in the presenter before any check.
 * When it has data and the view is alive, the play time and file type are set and the video is
 * requested by its video index. The stored timeline id is used only to ask the view to retry after
 * a lost connection. Authorization, server and general failures are forwarded behind the alive and
 * null checks.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Temporarily saved timeline: keeps its info in the presenter, then loads its video.
 */
public class VideoDetailCallback extends BaseCallback {
    public final VideoMakePresenter owner;
    public final long timelineId;

    public VideoDetailCallback(VideoMakePresenter owner, long timelineId) {
        this.owner = owner;
        this.timelineId = timelineId;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // Stored even when data is null or the view is gone, so the presenter always holds
                // the latest parsed info.
                VideoMakePresenter.setTimelineInfo(owner, objectMapper.readValue(response.getResultBody(), TimelineInfoResponseModel.class));
                if (VideoMakePresenter.getTimelineInfo(owner).getData() != null
                        && VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
                    // Play time and file type are set before requestTimelineByIdx is called.
                    owner.setPlayTime(VideoMakePresenter.getTimelineInfo(owner).getData().getPlayTime());
                    owner.setFileType(VideoMakePresenter.getTimelineInfo(owner).getData().getType());
                    owner.requestTimelineByIdx(VideoMakePresenter.getTimelineInfo(owner).getData().getVideoIdx());
                }
            } catch (IOException e) {
                // readValue threw before setTimelineInfo ran, so the previously stored info stays,
                // and the failure is only logged.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).retryRequestTempTimeLineInfo(timelineId);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(owner) && VideoMakePresenter.getPresenterView(owner) != null) {
            VideoMakePresenter.getPresenterView(owner).authFail();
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
            // A null exception shows an empty message instead of throwing.
            VideoMakePresenter.getPresenterView(owner).showError(e == null ? "" : e.toString());
        }
    }
}
