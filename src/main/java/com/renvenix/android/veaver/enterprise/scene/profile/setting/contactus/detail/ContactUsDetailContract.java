package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.detail;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsDetailResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

/**
 *
 * 고객센터 Contract
 *
 */

public interface ContactUsDetailContract {

    interface Presenter extends ViewAliveAware {
        void requestContactUsDetail(int idx);
        void requestContactCancel(int idx);
    }

    interface View extends PresenterAware<ContactUsDetailContract.Presenter> {
        void authFail();
        void serverError(ResponseModel response);
        void responseContactUsDetail(ContactUsDetailResponseModel response);
        void responseContactCancel();
    }
}
