/*
 * Fetches the latest notification tab flag and shows it on the profile list view. onSuccess parses
 * the body into NotiLatestTabResponseModel and renders the latest tab once the model and its data
 * are both present. An unauthorized reply tells the view that authentication failed. Server
 * errors, failures and network failures give the user no visible result. Each view call is guarded
 * by the presenter's alive and non-null check, so a response that arrives after the screen is gone
 * is dropped.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.notification.NotiLatestTabResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class NotiLatestTabCallback extends BaseCallback {
        public final ProfileListPresenter presenter;

        public NotiLatestTabCallback(ProfileListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(ResponseModel responseModel) {
            if (responseModel != null) {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                NotiLatestTabResponseModel notiLatestTabResponseModel;
                try {
                    notiLatestTabResponseModel = objectMapper.readValue(
                            responseModel.getResultBody(),
                            NotiLatestTabResponseModel.class
                    );
                    // Parsing happens before the alive check, so a bad body is logged even when
                    // the view has already gone away.
                    if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                        if (notiLatestTabResponseModel != null) {
                            if (notiLatestTabResponseModel.getData() != null) {
                                ProfileListPresenter.getView(presenter).renderNotiLatestTabFlag(notiLatestTabResponseModel.getData().getLatestTab());
                            }
                        }
                    }
                } catch (IOException e) {
                    // An unparseable body is only logged, and the view is left unchanged.
                    AppLog.errorWithThrowable("", e);
                }
            }
        }

        @Override
        public void onUnAuthorization() {
            if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                ProfileListPresenter.getView(presenter).authFail();
            }
        }

        @Override
        public void onServerError(ResponseModel responseModel) {
            if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {

            }

        }

        @Override
        public void onFailure(Exception e) {
        }

        @Override
        public void onNetworkConnectFailed() {
        }
    }
