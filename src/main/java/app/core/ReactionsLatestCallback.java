/*
 * Handles the response for the latest reactions of a profile list presenter. Network and general
 * failures are ignored. Server and authorization errors reach the view only when it is alive and
 * non-null. On success the body is parsed into a latest-reactions model and checked for a header
 * and data while the view is alive.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLatestModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ReactionsLatestCallback extends BaseCallback {

    public final ProfileListPresenter presenter;

    public ReactionsLatestCallback(ProfileListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNetworkConnectFailed() {
    }

    @Override
    public void onFailure(Exception exception) {

    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response is skipped without touching the view.
        if (response != null) {

            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();

            try {
                // An IOException from parsing is printed and swallowed, so a malformed body leaves
                // the screen unchanged.
                ReactionsLatestModel model = objectMapper.readValue(response.getResultBody(), ReactionsLatestModel.class);

                // The header and the data must both be present, and the view alive, before the
                // view is looked up.
                if (model.getHeader() != null && model.getData() != null && ProfileListPresenter.isViewAlive(presenter)) {
                    ProfileListPresenter.getView(presenter);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).serverError(response);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).authFail();
        }
    }

}
