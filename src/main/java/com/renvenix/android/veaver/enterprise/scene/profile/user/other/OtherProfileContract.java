/*
 * Defines the two sides of the other-user profile screen. The presenter issues timeline, profile,
 * follow and unfollow requests. The view receives parsed results, server errors, auth failures and
 * retry prompts that carry the same argument as the failed request.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.other;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.UserProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface OtherProfileContract {

    /**
     * PresenterAware lets the presenter register itself with the view, which the presenter's
     * constructor does.
     */
    interface View extends PresenterAware<Presenter> {

        void responseTimelineList(TimelineListResponseModel response);

        void retryRequestTimelineList(int timelineListPage);

        void renderOtherProfile(UserProfileInfoResponseModel response);

        void retryRequestFollow(String userKey);

        void retryRequestUnFollow(String userKey);

        void retryRequestOtherProfile(String userKey);

        void serverError(ResponseModel response);

        void authFail();
    }

    /**
     * ViewAliveAware supplies setViewAlive, which the presenter uses to drop callbacks once the
     * view is gone.
     */
    interface Presenter extends ViewAliveAware {

        void requestTimelineList(int timelineListPage);

        void requestOtherProfile(String userKey);

        void requestFollow(String userKey);

        void requestUnFollow(String userKey);
    }
}
