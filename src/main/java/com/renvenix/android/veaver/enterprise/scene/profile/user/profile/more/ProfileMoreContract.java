/*
 * Declares both sides of the profile edit screen. The presenter fetches another user's or one's
 * own profile and deletes one's own thumbnail. The view receives the profile, the delete outcome,
 * one retry hook per request carrying its arguments, server errors and auth failures.
 * PresenterAware hands the view its presenter, and ViewAliveAware lets the presenter track whether
 * the view is alive.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.profile.more;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface ProfileMoreContract {

    interface View extends PresenterAware<Presenter> {
        void setProfileData(UserProfileResponseModel profileData);
        void thumbnailDeleteSuccess();
        void thumbnailDeleteFailed();
        void retryRequestGetUserProfile(String userKey);
        void retryRequestGetMyProfile();
        void retryRequestDeleteMyThumbnail();
        void serverError(ResponseModel responseModel);
        void authFail();
    }

    interface Presenter extends ViewAliveAware {
        void requestGetUserProfile(String userKey);
        void requestGetMyProfile();
        void requestDeleteMyThumbnail();
        void onDestory();
    }
}
