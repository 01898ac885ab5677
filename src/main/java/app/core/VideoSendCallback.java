/*
 * Handles the response to a video send request for a RequestPresenter. HTTP 200 with a parsed
 * header result code of 0 reports success. A nonzero code, any other status, a parse error or
 * onFailure reports failure. A network failure asks the live view to retry with the stored video
 * id, title, description and tags. Unauthorized responses and server errors do nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.codehaus.jackson.map.ObjectMapper;

public class VideoSendCallback extends BaseCallback {

    public final RequestPresenter presenter;
    public final long videoId;
    public final String title;
    public final String description;
    public final String tags;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null response model reports neither success nor failure, so the presenter waits
        // without any result.
        if (responseModel != null) {
            if (responseModel.getResultCode() == HttpURLConnection.HTTP_OK) {
                ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
                try {
                    BaseModel baseResponseModel = mapper.readValue(responseModel.getResultBody(), BaseModel.class);
                    // A null header also skips both notifications. For example, a 200 body whose
                    // header is missing leads to neither notifySuccess nor notifyFailure.
                    if (baseResponseModel.getHeader() != null) {
                        if (baseResponseModel.getHeader().getResultCode() == 0) {
                            RequestPresenter.notifySuccess(presenter);
                        } else {
                            RequestPresenter.notifyFailure(presenter);
                        }
                    }
                } catch (IOException e) {
                    AppLog.errorWithThrowable("", e);
                    RequestPresenter.notifyFailure(presenter);
                }
            } else {
                RequestPresenter.notifyFailure(presenter);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
    }

    @Override
    public void onFailure(Exception e) {
        // Any request exception is reported as a plain failure, with no retry.
        RequestPresenter.notifyFailure(presenter);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (RequestPresenter.isViewAlive(presenter) && ((RequestPresenter.getView(presenter)) != null)) {
            // The retry reuses the exact arguments held in the fields, and happens only while the
            // view is alive and non-null.
            RequestPresenter.getView(presenter).retryRequestSendVideo(videoId, title, description, tags);
        }
    }

    @Override
    public void onServerError(ResponseModel errorResponseModel) {

    }

    public VideoSendCallback(RequestPresenter presenter, long videoId, String title, String description, String tags) {
        this.presenter = presenter;
        this.videoId = videoId;
        this.title = title;
        this.description = description;
        this.tags = tags;
    }
}
