/*
 * Network callback for a short URL request made by a ViewPresenter2. On success it parses the body
 * into a ShortUrlResponseModel and shows the URL as a view message if the view is alive and the
 * URL is present. An IOException during parsing is logged. Unauthorized responses trigger the
 * presenter's refresh, failures are logged, and network or server errors only run the view check
 * before returning.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.link.ShortUrlResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ShortUrlResponseCallback extends BaseCallback {

    public final ViewPresenter2 owner;

    public ShortUrlResponseCallback(ViewPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                ShortUrlResponseModel response = objectMapper.readValue(responseModel.getResultBody(), ShortUrlResponseModel.class);
                // Any missing piece, from a dead view to a null URL, ends the handler without
                // showing anything.
                if (!ViewPresenter2.isViewAlive(owner) || ViewPresenter2.getView(owner) == null || response == null || response.getData().getUrl() == null)
                    return;

                ViewPresenter2.getView(owner).showMessage(response.getData().getUrl());
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        // Unlike the other handlers, this one runs without the view-alive check.
        ViewPresenter2.notifyRefresh(owner);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (!ViewPresenter2.isViewAlive(owner) || ViewPresenter2.getView(owner) == null) return;
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (!ViewPresenter2.isViewAlive(owner) || ViewPresenter2.getView(owner) == null) return;
    }
}
