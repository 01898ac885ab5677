/*
 * Handles the server reply to a user curation registration for ListPresenterImpl. It calls the
 * presenter's view only while isViewAlive is true and the view is non-null. A reply body is parsed
 * with Jackson into BaseModel, and only a header result code of 0 triggers
 * responseUserCurationRegistSuccess. A lost connection asks the view to retry with the stored
 * curations list, auth and server errors are forwarded, and plain failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

@SuppressWarnings("FieldCanBeLocal")
public class CurationRegistCallback extends BaseCallback {
    public final ListPresenterImpl owner;
    /**
     * The list that was submitted, kept so a retry after a lost connection can resend it
     * unchanged.
     */
    public final List curations;

    public CurationRegistCallback(ListPresenterImpl presenter, List curations) {
        this.owner = presenter;
        this.curations = curations;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null model is ignored.
        if (responseModel != null) {
            String resultBody = responseModel.getResultBody();
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseModel = mapper.readValue(resultBody, BaseModel.class);
                // A header code other than 0 produces no view call at all.
                boolean result = (baseModel.getHeader().getResultCode() == 0);
                if (result) {
                    if (ListPresenterImpl.isViewAlive(owner)) {
                        if (ListPresenterImpl.getView(owner) != null)
                            ListPresenterImpl.getView(owner).responseUserCurationRegistSuccess();
                    }
                }
            } catch (IOException e) {
                // An unparseable body is logged and the view is not told.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onUnAuthorization() {
        if (ListPresenterImpl.isViewAlive(owner)) {
            if (ListPresenterImpl.getView(owner) != null)
                ListPresenterImpl.getView(owner).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ListPresenterImpl.isViewAlive(owner)) {
            if (ListPresenterImpl.getView(owner) != null)
                ListPresenterImpl.getView(owner).retryRequestUserCurationRegist(curations);
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ListPresenterImpl.isViewAlive(owner)) {
            if (ListPresenterImpl.getView(owner) != null)
                ListPresenterImpl.getView(owner).serverError(responseModel);
        }
    }
}
