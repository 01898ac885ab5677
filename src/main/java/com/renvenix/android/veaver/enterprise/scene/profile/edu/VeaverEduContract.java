package com.renvenix.android.veaver.enterprise.scene.profile.edu;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

/**
 * The interface Veaver edu contract.
 */
public interface VeaverEduContract {

    /**
     * The interface View.
     */
    interface View extends PresenterAware<Presenter> {
        /**
         * Auth fail.
         */
        void authFail();

        /**
         * Server error.
         *
         * @param responseModel the response model
         */
        void serverError(ResponseModel responseModel);

        /**
         * Render edu group get.
         *
         * @param eduGroupGetResponseModel the edu group get response model
         */
        void renderEduGroupGet(CPGroupGetResponseModel eduGroupGetResponseModel);

        /**
         * Retry request edu group get.
         */
        void retryRequestEduGroupGet();
    }

    /**
     * The interface Presenter.
     */
    interface Presenter extends ViewAliveAware {
        /**
         * Request edu group get.
         */
        void requestEduGroupGet();
    }
}
