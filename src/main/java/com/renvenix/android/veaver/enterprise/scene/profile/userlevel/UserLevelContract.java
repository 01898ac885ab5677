/*
 * Pairs a screen with its presenter. The presenter runs three requests (user indices, rank info
 * and rewards) and reports each one back through a matching render method. A failed connection
 * comes back through a matching retry method, and server or authorization failures come back
 * through the shared serverError and authFail calls.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.userlevel;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserIndicesResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserRewardResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankInfoResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface UserLevelContract {

    /**
     * setmPresenter, inherited from PresenterAware, is how the presenter registers itself with the
     * view.
     */
    interface View extends PresenterAware<ViewAliveAware> {
        void renderRankInfoGet(VeaverRankInfoResponseModel response);

        void renderUserIndices(UserIndicesResponseModel response);

        void renderUserRewards(UserRewardResponseModel response);

        void retryRequestUserIndices();

        void retryRequestRankInfoGet();

        void retryRequestUserRewards();

        void serverError(ResponseModel errorModel);

        void authFail();
    }

    /**
     * setViewAlive comes from ViewAliveAware; the view uses it to tell the presenter whether it
     * may still be called.
     */
    interface UserLevelPresenter extends ViewAliveAware {

        void requestUserIndices();

        void requestRankInfoGet();

        void requestUserRewards();
    }
}
