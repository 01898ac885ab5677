/*
 * Handles the video view category response for VideoMakePresenter. On success, the body is parsed
 * with Jackson, stored on the presenter as its main category and then passed to the view if the
 * view is still alive. Failures, server errors, authorization failures and network failures go to
 * showError, serverError, authFail and a retry call. forceRefresh is kept only so the retry can
 * resend the request with the same setting.
 */
package app.core;

import android.databinding.layouts.DataBindingInfo;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewCategoryResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoViewCategoryCallback extends BaseCallback {

    public final VideoMakePresenter presenter;
    public final boolean forceRefresh;

    @Override
    public void onSuccess(ResponseModel requestResult) {

        // When the view is alive and the result is null, an error goes to the view instead of
        // parsing.
        if (VideoMakePresenter.isViewAlive(presenter) && (VideoMakePresenter.getPresenterView(presenter)) != null && requestResult == null) {
            (VideoMakePresenter.getPresenterView(presenter)).showError(DataBindingInfo.F(""));
        } else {
            try {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                // The parsed category is stored on the presenter before the view check, so it is
                // kept even when the view is gone.
                VideoMakePresenter.setMainCategory(presenter, objectMapper.readValue(requestResult.getResultBody(), VideoViewCategoryResponseModel.class));
                if (VideoMakePresenter.isViewAlive(presenter) && (VideoMakePresenter.getPresenterView(presenter)) != null) {
                    (VideoMakePresenter.getPresenterView(presenter)).responseVideoViewCategory(VideoMakePresenter.getMainCategory(presenter));
                }
            } catch (Exception e) {
                // Parse errors and other exceptions are only printed, and the view is not told.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(Exception e) {
        // The view is shown the exception's toString text.
        if (VideoMakePresenter.isViewAlive(presenter) && (VideoMakePresenter.getPresenterView(presenter)) != null) {
            (VideoMakePresenter.getPresenterView(presenter)).showError(e.toString());
        }
    }

    @Override
    public void onServerError(ResponseModel requestResult) {
        if (VideoMakePresenter.isViewAlive(presenter) && (VideoMakePresenter.getPresenterView(presenter)) != null) {
            (VideoMakePresenter.getPresenterView(presenter)).serverError(requestResult);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (VideoMakePresenter.isViewAlive(presenter) && (VideoMakePresenter.getPresenterView(presenter)) != null) {
            (VideoMakePresenter.getPresenterView(presenter)).retryRequestVideoViewCategory(forceRefresh);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (VideoMakePresenter.isViewAlive(presenter) && (VideoMakePresenter.getPresenterView(presenter)) != null) {
            (VideoMakePresenter.getPresenterView(presenter)).authFail();
        }
    }

    public VideoViewCategoryCallback(VideoMakePresenter presenter, boolean forceRefresh) {
        this.presenter = presenter;
        this.forceRefresh = forceRefresh;
    }
}
