/*
 * Network callback tied to a ToMePlaylistPresenter. A successful response is parsed into a
 * BaseModel with Jackson and its header is read, but no view method is called. Server errors and
 * authorization failures go to the presenter's view, and failure and lost-connection events do
 * nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

public class BaseResponseCallback extends BaseCallback {
    public final ToMePlaylistPresenter presenter;

    public BaseResponseCallback(ToMePlaylistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper om = ObjectMapperFactory.createObjectMapper();
            try {
                // Any exception from parsing, such as malformed JSON, is caught and printed, and
                // the callback then returns without further action.
                BaseModel resultModel = om.readValue(responseModel.getResultBody(), BaseModel.class);
                resultModel.getHeader();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onNetworkConnectFailed() {

    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        // Both the alive flag and a non-null view are required, so a screen that has been detached
        // never receives the error.
        if (ToMePlaylistPresenter.isViewAlive(presenter)) {
            if (ToMePlaylistPresenter.getView(presenter) != null) {
                ToMePlaylistPresenter.getView(presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        // Same guard as for server errors; the view decides how to handle the failed
        // authorization.
        if (ToMePlaylistPresenter.isViewAlive(presenter)) {
            if (ToMePlaylistPresenter.getView(presenter) != null) {
                ToMePlaylistPresenter.getView(presenter).authFail();
            }
        }
    }
}
