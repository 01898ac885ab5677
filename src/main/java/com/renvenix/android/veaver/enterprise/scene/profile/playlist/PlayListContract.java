/*
 * Pairs the view and presenter of a playlist screen that has three lists: timelines assigned to
 * the user, shared to the user, and shared by the user. Each list has a request method on the
 * presenter plus a render method and a retry method on the view. All of these take the same
 * (userId, itemTotalCount, requestPageIndex) arguments, so a retry can repeat the failed call
 * unchanged. serverError and authFail report failures, and the presenter is ViewAliveAware so the
 * view can mark itself gone.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.playlist;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.List;

import app.core.PresenterAware;
import app.core.ViewAliveAware;

public interface PlayListContract {

    interface View extends PresenterAware<Presenter> {
        void renderAssignedTimelines(List<AssignedItem> assignedItemList);
        void renderToSharedTimelines(List<ToMeItem> toMeItemList);
        void renderBySharedTimelines(List<ByMeItem> byMeItemList);
        void retryRequestAssignedTimelines(String userId, int itemTotalCount, int requestPageIndex);
        void retryRequestToSharedTimelines(String userId, int itemTotalCount, int requestPageIndex);
        void retryRequestBySharedTimelines(String userId, int itemTotalCount, int requestPageIndex);
        void serverError(ResponseModel responseModel);
        void authFail();
    }

    /**
     * PlayListFragment calls setViewAlive(false) on this presenter from onDestroyView.
     */
    interface Presenter extends ViewAliveAware {
        void requestAssignedTimelines(String userId, int itemTotalCount, int requestPageIndex);
        void requestToSharedTimelines(String userId, int itemTotalCount, int requestPageIndex);
        void requestBySharedTimelines(String userId, int itemTotalCount, int requestPageIndex);
    }
}
