/*
 * Pairs the view and presenter for a user's knowledge timeline list. The presenter fetches pages
 * by user key or through requestMyTimelineList, checks access to one timeline and deletes a set of
 * timelines. The view renders those results, shows retry prompts that carry the failed call's
 * arguments, and reports server or authorization failures.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.klgdetail;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface KnowledgeContract {

    interface View extends PresenterAware<Presenter> {
        void renderTimelineList(ProfileItem.Item profileItem);
        /**
         * This takes the same position and flag kinds as requestTimelineAllow;
         * KnowledgeListAdapter sends true for its more button and false for opening a row.
         */
        void renderTimelineAllow(int resultCode, int position, boolean isAllow);
        void removeTimelineList(List<Long> timelineIdxList, int timelinesCount);
        void retryRequestTimelineList(String userKey, int pageNumber, int pageSize);
        void retryRequestTimeLineDelete(List<Long> timelineIdxList);
        void serverError(ResponseModel responseModel);
        void authFail();
    }

    interface Presenter extends ViewAliveAware {
        void requestTimelineList(String userKey, int pageNumber, int pageSize);
        void requestMyTimelineList(int pageNumber, int pageSize);
        void requestTimelineAllow(long timelineIdx, int position, boolean isAllow);
        void requestTimeLineDelete(List<Long> timelineIdxList);
        /**
         * This lets the owner end the presenter's work when the screen is torn down.
         */
        void onDestroy();
    }
}
