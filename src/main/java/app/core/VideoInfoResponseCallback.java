/*
 * Handles the reply to a video info request made through VideoCategoryPresenter. A body that
 * parses into a non-null VideoInfoResponseModel is sent to the view's responseVideoInfo.
 * Connectivity, server and authorization failures are forwarded to the view as well. Every view
 * call runs only when the presenter reports its view alive and the view is not null, and the
 * connectivity case passes requestId back so the request can be retried.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoInfoResponseCallback extends BaseCallback {

    public final int requestId;
    public final VideoCategoryPresenter presenter;

    public VideoInfoResponseCallback(VideoCategoryPresenter presenter, int requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                VideoInfoResponseModel model = mapper.readValue(responseModel.getResultBody(), VideoInfoResponseModel.class);
                if (model != null) {
                    // Skips the update when the screen has gone, so a late reply does not reach a
                    // dead view.
                    if (VideoCategoryPresenter.isViewAlive(presenter) && VideoCategoryPresenter.getView(presenter) != null) {
                        VideoCategoryPresenter.getView(presenter).responseVideoInfo(model);
                    }
                }
            } catch (IOException e) {
                // Parse errors are only printed; the view gets no response.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VideoCategoryPresenter.isViewAlive(presenter) && VideoCategoryPresenter.getView(presenter) != null) {
            VideoCategoryPresenter.getView(presenter).retryRequestVideoInfo(requestId);
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VideoCategoryPresenter.isViewAlive(presenter) && VideoCategoryPresenter.getView(presenter) != null) {
            VideoCategoryPresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoCategoryPresenter.isViewAlive(presenter) && VideoCategoryPresenter.getView(presenter) != null) {
            VideoCategoryPresenter.getView(presenter).authFail();
        }
    }
}
