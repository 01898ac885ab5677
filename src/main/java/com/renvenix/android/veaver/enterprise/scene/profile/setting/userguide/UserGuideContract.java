/*
 * Pairs a View, which holds the presenter and is told to render, report a server error, handle
 * auth failure or offer a retry, with a Presenter that starts the request and learns through
 * ViewAliveAware whether the view may be called.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.userguide;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.UserGuideResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface UserGuideContract {
    interface View extends PresenterAware<UserGuideContract.Presenter> {
        void retryRequestUserGuide();

        void renderUserGuide(UserGuideResponseModel model);

        void serverError(ResponseModel error);

        void authFail();

    }

    interface Presenter extends ViewAliveAware {

        void requestUserGuide();

    }
}
