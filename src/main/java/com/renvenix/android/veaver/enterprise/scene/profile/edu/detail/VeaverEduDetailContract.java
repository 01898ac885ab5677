/*
 * Defines the two sides of the education-group timeline screen: the presenter loads a page of a
 * group's timeline or checks one timeline, and it reports back through the view's render, retry,
 * server-error or auth-failure callbacks.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu.detail;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface VeaverEduDetailContract {

    interface View extends PresenterAware<Presenter> {
        void renderEduTimelineList(TimelineListResponseModel response);
        void renderTimelineAllow(int resultCode, int position);
        /**
         * Carries the arguments of the failed request so that the same page can be asked for
         * again.
         */
        void retryRequestEduTimelineList(int groupIdx, int page, int size);
        void serverError(ResponseModel responseModel);
        void authFail();
    }

    interface Presenter extends ViewAliveAware {
        void requestEduTimelineList(int groupIdx, int page, int size);
        void requestTimelineAllow(long timelineIdx, int position);
    }
}
