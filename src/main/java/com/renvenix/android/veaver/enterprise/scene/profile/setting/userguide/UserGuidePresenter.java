/*
 * Loads the user guide for UserGuideFragment. requestUserGuide sends a request through ApiRequests
 * using a token from AuthTokens, and the callback maps each outcome to one View method. An HTTP
 * 200 reply is parsed with Jackson into UserGuideResponseModel and rendered only when its header
 * result code is 0. Each call into the view first checks mIsAlive, which the fragment clears in
 * onDestroy.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.UserGuideResponseModel;

import java.io.IOException;

import app.core.ApiRequests;
import app.core.AuthTokens;
import app.core.BaseCallback;
import app.core.ObjectMapperFactory;

import org.codehaus.jackson.map.ObjectMapper;

public class UserGuidePresenter implements UserGuideContract.Presenter {
    private Context context;
    private UserGuideContract.View view;

    /**
     * Starts true, and setmPresenter on the view sets it true again; setViewAlive(false) from
     * onDestroy stops any further view calls.
     */
    private boolean mIsAlive = true;

    public UserGuidePresenter(Context context, UserGuideContract.View view) {
        this.context = context;
        this.view = view;
        // Registers itself with the view in the constructor, so the view holds this presenter as
        // soon as it exists.
        this.view.setmPresenter(this);
    }

    @Override
    public void requestUserGuide() {
        ApiRequests.requestLocal(AuthTokens.getDecryptedI(), new BaseCallback() {
            @Override
            public void onSuccess(ResponseModel result) {
                // A null result or any other result code ends here with nothing shown.
                if (result != null && result.getResultCode() == 200) {
                    ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                    UserGuideResponseModel model;
                    try {
                        // readValue throws IOException when the body cannot be parsed, and the
                        // catch below then ends the request without any view call.
                        model = objectMapper.readValue(result.getResultBody(), UserGuideResponseModel.class);

                        // Rendering needs a header result code of 0 and a live view; any other
                        // code is dropped with nothing shown.
                        if (model.getHeader().getResultCode() == 0 && model != null && mIsAlive && view != null) {
                            view.renderUserGuide(model);
                        }
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onUnAuthorization() {
                if (mIsAlive && view != null) {
                    view.authFail();
                }
            }

            @Override
            public void onNetworkConnectFailed() {
                // A lost connection asks the view to offer a retry, which calls requestUserGuide
                // again.
                if (mIsAlive && view != null) {
                    view.retryRequestUserGuide();
                }
            }

            @Override
            public void onServerError(ResponseModel error) {
                if (mIsAlive && view != null) {
                    view.serverError(error);
                }
            }
        });
    }

    @Override
    public void setViewAlive(boolean isAlive) {
        this.mIsAlive = isAlive;
    }


}
