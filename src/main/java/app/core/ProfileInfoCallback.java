/*
 * Receives one user's profile info response and passes it on to the profile list view. onSuccess
 * parses the body into MeProfileInfoResponseModel and hands the whole model to the view. Auth
 * failures and server errors are forwarded as well. A network failure asks the view to retry using
 * the userKey kept from construction. Every view call first checks that the presenter's view is
 * alive and non-null, so late responses are dropped. Parse errors are only logged, and onFailure
 * does nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ProfileInfoCallback extends BaseCallback {
        public final ProfileListPresenter presenter;
        /**
         * Read only by onNetworkConnectFailed, so a retry requests the same user's profile again.
         */
        public final String userKey;

        public ProfileInfoCallback(ProfileListPresenter presenter, String userKey) {
            this.presenter = presenter;
            this.userKey = userKey;
        }

        @Override
        public void onSuccess(ResponseModel responseModel) {
            if (responseModel != null) {
                ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
                MeProfileInfoResponseModel meProfileInfoResponseModel;
                try {
                    meProfileInfoResponseModel = objectMapper.readValue(
                            responseModel.getResultBody(),
                            MeProfileInfoResponseModel.class
                    );

                    // A null parse result, which Jackson gives for an empty JSON null body, is
                    // skipped without informing the view.
                    if (meProfileInfoResponseModel != null) {
                        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                            ProfileListPresenter.getView(presenter).responseProfileInfo(meProfileInfoResponseModel);
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is logged only, so the view receives neither the profile nor
                    // an error.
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
        public void onNetworkConnectFailed() {
            if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                // The view decides how and when to retry; this callback just supplies the original
                // key.
                ProfileListPresenter.getView(presenter).retryRequestProfileInfo(this.userKey);
            }

        }

        @Override
        public void onServerError(ResponseModel responseModel) {
            if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                // The raw ResponseModel is passed on unparsed, so the view reads the status and
                // body itself.
                ProfileListPresenter.getView(presenter).serverError(responseModel);
            }
        }

        @Override
        public void onFailure(Exception e) {
        }
    }
