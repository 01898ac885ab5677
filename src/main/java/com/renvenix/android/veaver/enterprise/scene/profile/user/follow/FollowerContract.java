package com.renvenix.android.veaver.enterprise.scene.profile.user.follow;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.FollowerResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

/**
 * Pairs the follower screen and its presenter. The presenter loads a user's followers and follows
 * or unfollows a user by key, with a list position for follow changes. The view renders the loaded
 * model, offers a retry with the original arguments for any of the three requests, and reports
 * server and auth failures.
 */
public interface FollowerContract {

    interface View extends PresenterAware<Presenter> {
        void renderFollowerInfo(FollowerResponseModel followerResponseModel);
        void retryRequestFollowerInfo(String userKey);
        void retryRequestFollow(String userKey, int position);
        void retryRequestUnFollow(String userKey, int position);
        void serverError(ResponseModel responseModel);
        void authFail();
    }

    interface Presenter extends ViewAliveAware {
        void requestFollowerInfo(String userKey);
        void requestFollow(String userKey, int position);
        void requestUnFollow(String userKey, int position);
    }
}
