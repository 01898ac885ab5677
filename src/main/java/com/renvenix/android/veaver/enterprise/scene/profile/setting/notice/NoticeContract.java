/*
 * Pairs the notice screen's view and presenter. The presenter offers one notice request, and the
 * view receives the parsed notice data, an auth failure, a retry prompt or a server error.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.notice;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.NoticeResponseModel;

import app.core.BasePresenter;
import app.core.PresenterAware;

public interface NoticeContract {
    interface View extends PresenterAware<Presenter> {
        void renderNotice(NoticeResponseModel.Data data);

        void authFail();

        void retryRequestNotice();

        void serverError(ResponseModel data);
    }

    interface Presenter extends BasePresenter {

        void requestNotice();
    }
}
