/*
 * Handles the reply to the user curation category request for ListPresenterImpl. A non-null body
 * is parsed into a UserCurationCategoryListResponseModel, which is handed to the view when the
 * result code is 0. A connection failure asks the view to retry, and server errors and
 * unauthorization are passed on. Each view call waits for the alive check and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.category.UserCurationCategoryListResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class UserCurationCategoryCallback extends BaseCallback {

    public final ListPresenterImpl presenter;

    public UserCurationCategoryCallback(ListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNetworkConnectFailed() {

        if (ListPresenterImpl.isViewAlive(presenter) && ListPresenterImpl.getView(presenter) != null) {
            ListPresenterImpl.getView(presenter).retryRequestUserCurationViewCategories();
        }
    }

    @Override
    public void onServerError(ResponseModel response) {

        if (ListPresenterImpl.isViewAlive(presenter) && ListPresenterImpl.getView(presenter) != null) {
            ListPresenterImpl.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // General failures are only logged; the view is not told.
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onUnAuthorization() {

        if (ListPresenterImpl.isViewAlive(presenter) && ListPresenterImpl.getView(presenter) != null) {
            ListPresenterImpl.getView(presenter).authFail();
        }
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                UserCurationCategoryListResponseModel responseModels = objectMapper.readValue(responseModel.getResultBody(), UserCurationCategoryListResponseModel.class);

                // A non-zero code is dropped, and the view gets no callback for it.
                if (responseModels.getHeader().getResultCode() == 0){
                    if (ListPresenterImpl.isViewAlive(presenter) && ListPresenterImpl.getView(presenter) != null) {
                        ListPresenterImpl.getView(presenter).responseUserCurationViewCategories(responseModels);
                    }
                }
            } catch (IOException e) {
                // Parse errors are logged and also give the view no callback.
                AppLog.errorWithThrowable("",e);
            }

        }
    }
}
