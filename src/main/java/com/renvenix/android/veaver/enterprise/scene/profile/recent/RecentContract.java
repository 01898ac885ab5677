/*
 * Defines the two sides of the recent-folder screen: a Presenter that asks for the recent list,
 * deletes timelines from it and looks up a timeline's allow state, and a View that receives the
 * mapped items, retry prompts, server or authentication errors and request outcomes.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.recent;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface RecentContract {

    interface Presenter extends ViewAliveAware {

        void requestFolderRecent();

        void requestFolderRecentDelete(final List<Long> timelineIds);

        void requestTimelineAllow(long tId, int allowType);

    }

    interface View extends PresenterAware<Presenter> {

        void renderRecentItemList(List<RecentItem> recentList);

        void retryRequestFolderRecent();

        void serverError(ResponseModel responseModel);

        void retryRequestFolderRecentDelete(final List<Long> timelineIds);

        void successFolderRecentDelete();

        void authFail();

        /**
         * Receives the server header result code together with the allowType that the caller
         * passed to requestTimelineAllow.
         */
        void renderTimelineAllow(int resultCode, int allowType);
    }
}
