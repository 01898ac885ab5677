/*
 * Pairs the inquiry list screen with its presenter. The presenter requests one page by number,
 * size and sort order. The view receives that page with the total count, removes a single item by
 * index, or reports auth and server failures.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.contactus.list;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.setting.ContactUsDetailResponseModel;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface ContactUsListContract {
    interface View extends PresenterAware<ContactUsListContract.Presenter> {
        void responseContactUsList(List<ContactUsDetailResponseModel.Data> list, long totalCount);

        void removeItem(int idx);

        void authFail();

        void serverError(ResponseModel data);
    }

    interface Presenter extends ViewAliveAware {
        void requestContactUsList(int pageNum, int pageSize, boolean isAsc);
    }
}
