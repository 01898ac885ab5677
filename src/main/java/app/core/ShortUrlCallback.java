/*
 * Network callback for a short-URL request that reports each outcome to the notification
 * presenter's view. On success it parses the body with Jackson and, when the model and its data
 * are present, passes the returned URL to the view. A connection failure asks the view to retry
 * with the url kept from construction. Auth failures and server errors go to their own view
 * methods. Each view call first checks the presenter's alive flag and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.link.ShortUrlResponseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class ShortUrlCallback extends BaseCallback {

    public final NotificationPresenter presenter;
    public final String url;

    public ShortUrlCallback(NotificationPresenter presenter, final String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onUnAuthorization() {
        if (NotificationPresenter.isViewAlive(presenter)) {
            if (NotificationPresenter.getView(presenter) != null) {
                NotificationPresenter.getView(presenter)
                        .authFail();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (NotificationPresenter.isViewAlive(presenter)) {
            if (NotificationPresenter.getView(presenter) != null) {
                NotificationPresenter.getView(presenter)
                        .retryRequestShortUrl(url);
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (NotificationPresenter.isViewAlive(presenter)) {
            if (NotificationPresenter.getView(presenter) != null) {
                NotificationPresenter.getView(presenter)
                        .serverError(responseModel);
            }
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // No result-code check is made here; any non-null response is parsed.
        if (responseModel != null) {
            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                final ShortUrlResponseModel model = mapper.readValue(responseModel.getResultBody(), ShortUrlResponseModel.class);
                if (model != null) {
                    if (model.getData() != null) {
                        if (NotificationPresenter.isViewAlive(presenter)) {
                            if (NotificationPresenter.getView(presenter) != null) {
                                NotificationPresenter.getView(presenter)
                                        .requestShortUrlSuccess(model.getData().getUrl());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Because Exception is caught, runtime failures while parsing or calling the view
                // are also just logged, and the view is not told.
                AppLog.errorWithThrowable("", e);
            }
        }
    }
}
