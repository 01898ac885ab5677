/*
 * Receives the result of a folder pin post request and reports it to the favorites presenter. A
 * network failure re-issues the same request with the captured token, id, list and extra.
 * Unauthorized, server-error and general-failure outcomes are ignored. A success reaches
 * responsePinPost only when the HTTP code is 200, the body parses, and its header result code is
 * 0. Every call into the presenter first checks that the view is alive and that the target object
 * exists.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderPostResponseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class FolderPinPostCallback extends BaseCallback {

    public final Long id;

    public final String token;

    public final List list;

    public final String extra;

    public final FavoritesPresenter owner;


    public FolderPinPostCallback(final FavoritesPresenter owner, final String token, final Long id, final List list, final String extra) {
        super();
        this.owner = owner;
        this.token = token;
        this.id = id;
        this.list = list;
        this.extra = extra;
    }

    @Override
    public void onNetworkConnectFailed() {
        if (!FavoritesPresenter.isViewAlive(this.owner) || FavoritesPresenter.presenterOf(this.owner) == null) {
            return;
        }
        FavoritesPresenter.presenterOf(this.owner).retryRequestPinPost(this.token, this.id, this.list, this.extra);
    }

    @Override
    public void onUnAuthorization() {
        // nothing
    }

    @Override
    public void onServerError(final ResponseModel responseModel) {
        // nothing
    }

    @Override
    public void onFailure(final Exception e) {
        // nothing
    }

    @Override
    public void onSuccess(final ResponseModel response) {
        // A null response is ignored rather than treated as a failure.
        if (response == null) {
            return;
        }

        final ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

        if (response.getResultCode() == 200) {
            try {
                final FolderPostResponseModel responseModel = objectMapper.readValue(response.getResultBody(), FolderPostResponseModel.class);

                if (responseModel.getHeader().getResultCode() == 0) {
                    if (!FavoritesPresenter.isViewAlive(this.owner) || FavoritesPresenter.presenterOf(this.owner) == null) {
                        return;
                    }
                    FavoritesPresenter.presenterOf(this.owner).responsePinPost();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.getResultCode() == 401) {
            return;
        }
    }
}
