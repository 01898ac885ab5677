/*
 * Defines the two sides of the user-level detail screen: the presenter starts three separate index
 * requests, and the view receives each parsed result, a retry prompt for each request, a server
 * error or an authorization failure.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel.detail;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserMakeIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserPlayIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserShareIndicesResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface UserLevelDetailContract {

    /**
     * A view is handed its presenter as a ViewAliveAware, so implementations cast it back to
     * UserLevelDetailPresenter before issuing requests.
     */
    interface View extends PresenterAware<ViewAliveAware> {

        void renderUserMakeIndices(UserMakeIndicesResponseModel list);

        void renderUserPlayIndices(UserPlayIndicesResponseModel list);

        void renderUserShareIndices(UserShareIndicesResponseModel list);

        void retryRequestUserMakeIndices();

        void retryRequestUserPlayIndices();

        void retryRequestUserShareIndices();

        void serverError(ResponseModel res);

        void authFail();
    }

    interface UserLevelDetailPresenter extends ViewAliveAware {

        void requestUserMakeIndices();

        void requestUserPlayIndices();

        void requestUserShareIndices();

    }
}
