/*
 * Callbacks a view implements to render a reward detail model, handle an auth failure or a server
 * error response, and retry the fetch for a given reward index.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.veaver.UserRewardDetailResponseModel;

public interface RewardDetailView extends PresenterAware<ItemIdListener> {

    void renderRewardDetailGet(UserRewardDetailResponseModel model);


    void authFail();


    void retryRequestRewardDetailGet(long rewardIdx);


    void serverError(ResponseModel model);

}
