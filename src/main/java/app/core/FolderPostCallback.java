/*
 * Handles the response to a folder post request made for a favorites presenter. An HTTP 200 body
 * is parsed with Jackson into a FolderPostResponseModel. Only when the header result code is 0 and
 * data is present is the presenter told through responseFolderPost. A lost connection asks the
 * presenter to retry with the same folder name. Both presenter calls first check that the view is
 * alive and that presenterOf returns non-null. onFailure, onServerError, onUnAuthorization and the
 * 401 branch have empty bodies.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.FolderPostResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class FolderPostCallback extends BaseCallback {
    public final FavoritesPresenter presenter;
    public final String folderName;

    @Override
    public void onSuccess(ResponseModel responseModel) {

        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            if (responseModel.getResultCode() == 200) {
                try {
                    FolderPostResponseModel responseData = mapper.readValue(responseModel.getResultBody(), FolderPostResponseModel.class);
                    if (responseData.getHeader().getResultCode() == 0) {
                        if (responseData.getData() != null) {

                            if (FavoritesPresenter.isViewAlive(presenter) && FavoritesPresenter.presenterOf(presenter) != null) {
                                FavoritesPresenter.presenterOf(presenter).responseFolderPost();
                            }
                        }
                    }
                } catch (IOException e) {
                    // A body that cannot be parsed only prints its stack trace, and the presenter
                    // is not called.
                    e.printStackTrace();
                }
            } else if (responseModel.getResultCode() == 401) {

            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {
        if (FavoritesPresenter.isViewAlive(presenter) && FavoritesPresenter.presenterOf(presenter) != null)
            FavoritesPresenter.presenterOf(presenter).retryRequestFolderPost(folderName);
    }

    @Override
    public void onServerError(ResponseModel responseModel) {

    }

    @Override
    public void onUnAuthorization() {
    }

    public FolderPostCallback(FavoritesPresenter presenter, String folderName) {
        this.presenter = presenter;
        this.folderName = folderName;
    }
}
