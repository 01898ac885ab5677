/*
 * Declares both sides of the inquiry-writing screen. The presenter loads categories and sends an
 * inquiry with device details and a priority value. The view renders categories, reports success
 * and progress, handles auth and server errors, and offers retries.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.inquire;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsCategoryResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

/**
 *
 * 고객센터 Contract
 *
 */

public interface ContactUsInquireContract {

    interface Presenter extends ViewAliveAware {
        void requestCategory();
        void requestSendEmail(int category, String title, String description,
                              String version, String os, String model, String important);
    }

    interface View extends PresenterAware<Presenter> {
        void renderCategory(ContactUsCategoryResponseModel responseModel);
        void sendSuccess();
        void stateProgress(boolean bState);
        void authFail();
        void serverError(ResponseModel response);

        void retryRequestCategory();
        /**
         * Receives the category code, title and content of the failed send; the view supplies the
         * device fields and priority again itself.
         */
        void retryRequestSendEmail(int contentCode, String title, String content);
    }
}
