/*
 * Handles the reply to a folder list request for a FavoritesPresenter. On HTTP 200 it parses the
 * body with Jackson into FolderGetResponseModel. The folder list is handed to the object from
 * presenterOf only when the header code is 0, data is present and the view is still alive. A
 * network connect failure asks that same object to retry with the stored folderKey, while the
 * other failure hooks take no action.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderGetResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class FolderGetCallback extends BaseCallback {
    public final FavoritesPresenter presenter;
    public final String folderKey;

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            if (response.getResultCode() == 200) {
                try {
                    FolderGetResponseModel result = mapper.readValue(response.getResultBody(), FolderGetResponseModel.class);
                    if (result.getHeader().getResultCode() == 0) {
                        if (result.getData() != null) {
                            // When the view is gone or presenterOf returns null, delivery is
                            // skipped silently, so a reply that arrives after the screen closes
                            // has no effect.
                            if (FavoritesPresenter.isViewAlive(presenter) && FavoritesPresenter.presenterOf(presenter) != null) {
                                FavoritesPresenter.presenterOf(presenter).responseFoldersGet(result.getData().getFolders());
                            }
                        }
                    }
                } catch (IOException e) {
                    // A body that fails to parse is only printed, and the presenter is not told.
                    e.printStackTrace();
                }
            } else if (response.getResultCode() == 401) {
            }
        }
    }

    @Override
    public void onUnAuthorization() {
    }

    @Override
    public void onServerError(ResponseModel model) {
    }

    @Override
    public void onNetworkConnectFailed() {
        // The stored folderKey lets the presenter reissue the same folder request. Nothing here
        // counts or limits retries.
        if (FavoritesPresenter.isViewAlive(presenter) && FavoritesPresenter.presenterOf(presenter) != null) {
            FavoritesPresenter.presenterOf(presenter).retryRequestFoldersGet(folderKey);
        }
    }

    @Override
    public void onFailure(Exception error) {
    }

    public FolderGetCallback(FavoritesPresenter presenter, String folderKey) {
        this.presenter = presenter;
        this.folderKey = folderKey;
    }
}
