/*
 * Handles the response to a video-info request for one video: it stores the parsed info on the
 * VoteAnswerPresenter and shows it on the presenter's view. Each path that reaches the view first
 * checks that the view is alive and present. On network failure the view receives an
 * ItemActionClickListener built around this callback, and generic failures are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoInfoCallback4 extends BaseCallback {
    public final VoteAnswerPresenter presenter;
    public final long videoId;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response is ignored.
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                VideoInfoResponseModel videoInfoResponseModel = mapper.readValue(responseModel.getResultBody(), VideoInfoResponseModel.class);
                // Both header and data must be present. The info is stored on the presenter before
                // the view is updated.
                if (!(videoInfoResponseModel.getHeader() == null || videoInfoResponseModel.getData() == null || !VoteAnswerPresenter.isViewAlive(presenter) || VoteAnswerPresenter.getView(presenter) == null)) {
                    VoteAnswerPresenter.setVideoInfo(presenter, videoInfoResponseModel);
                    VoteAnswerPresenter.getView(presenter).setVideoInfo(videoInfoResponseModel);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).networkConnectionError(new ItemActionClickListener(this));
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).authFail();
        }
    }

    public VideoInfoCallback4(VoteAnswerPresenter voteAnswerPresenter, long j) {
        this.presenter = voteAnswerPresenter;
        this.videoId = j;
    }
}
