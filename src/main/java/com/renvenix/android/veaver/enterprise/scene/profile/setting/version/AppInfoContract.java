package com.renvenix.android.veaver.enterprise.scene.profile.setting.version;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.AppVersionResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

/**
 * Declares the app info screen's view and presenter. requestAppVersion starts the fetch, and the
 * view is called back with the result, with a retry prompt, with an auth failure or with a server
 * error.
 */
public interface AppInfoContract {
    interface View extends PresenterAware<AppInfoContract.Presenter> {
        void renderAppVersion(AppVersionResponseModel model);

        void retryRequestAppVersion();

        void authFail();

        void serverError(ResponseModel result);
    }

    interface Presenter extends ViewAliveAware {
        void requestAppVersion();
    }
}
