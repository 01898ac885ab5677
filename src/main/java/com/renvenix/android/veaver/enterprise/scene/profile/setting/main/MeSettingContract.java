/*
 * Declares the contract between the settings main screen's view and presenter. The presenter
 * offers a release-auth request and a view-teardown hook. The view receives the release result,
 * fragment-add requests by event type, auth failures and server errors.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.main;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.main.event.MeSettingFragmentAddEvent;

import app.core.BasePresenter;
import app.core.PresenterAware;

public interface MeSettingContract {
    interface View extends PresenterAware<MeSettingContract.Presenter> {

        void authFail();

        void responseReleaseAuth();

        void addFragment(MeSettingFragmentAddEvent.Type type);

        void serverError(ResponseModel data);
    }

    interface Presenter extends BasePresenter {

        void onDestroyView();

        void requestReleaseAuth();

    }
}
