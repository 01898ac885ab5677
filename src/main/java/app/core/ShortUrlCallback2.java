/*
 * Callback for a short-URL request that shows the returned URL through the KeywordPresenter's
 * view. On success the body is parsed into ShortUrlResponseModel and data's URL is passed to
 * showMessage. Server errors go to showResponse and failed authorisation to showLoading, each only
 * while the presenter reports its view alive and non-null. onFailure and onNetworkConnectFailed
 * have empty bodies.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.link.ShortUrlResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ShortUrlCallback2 extends BaseCallback {

    /**
     * Presenter whose view and alive flag are read at callback time through its static accessors.
     */
    public final KeywordPresenter presenter;

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            ObjectMapper objectMapperObject = ObjectMapperFactory.createObjectMapper();
            try {
                ShortUrlResponseModel responseObject = objectMapperObject.readValue(response.getResultBody(), ShortUrlResponseModel.class);
                // Nothing is shown unless both the parsed model and its data are present.
                if (responseObject != null && responseObject.getData() != null) {
                    KeywordPresenter.getView(presenter).showMessage(responseObject.getData().getUrl());
                }
            } catch (IOException e) {
                // A parse failure is logged only and the view is not told.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public ShortUrlCallback2(final KeywordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNetworkConnectFailed() {

    }

    @Override
    public void onServerError(final ResponseModel serverError) {
        // The alive flag is checked first, then the view for null, before it is called.
        if (KeywordPresenter.isViewAlive(presenter) && KeywordPresenter.getView(presenter) != null) {
            KeywordPresenter.getView(presenter).showResponse(serverError);
        }
    }

    @Override
    public void onUnAuthorization() {
        // Same gate as for server errors.
        if (KeywordPresenter.isViewAlive(presenter) && KeywordPresenter.getView(presenter) != null) {
            KeywordPresenter.getView(presenter).showLoading();
        }
    }
}
