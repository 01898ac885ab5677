/*
 * View contract for timeline, category and dashboard screens. Render and response methods take
 * parsed models. Retry methods carry the arguments of the request to repeat. serverError and
 * authFail report failures.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewSubCategoryResponseModel;

/**
 * [MVP 뷰 인터페이스]
 */
public interface TimelineView2 extends PresenterAware<ServerListView> {

    void responseUserCurationTimeLineList(TimelineListResponseModel TimelineListResponseModels);

    void renderVideoViewCategory(VideoViewCategoryResponseModel videoViewCategoryResponseModel);

    void retryRequestVideoViewCategory();

    void retryRequestVideoViewSubCategory(int majorCategoryId);

    void renderVideoViewSubCategory(VideoViewSubCategoryResponseModel videoViewSubCategoryResponseModel);

    /**
     * The retry side takes a long timeline id, while renderTimelineAllow takes an int.
     */
    void retryRequestTimelineAllow(long timelineId, int reqCode, boolean allow);

    void renderTimelineAllow(int timelineId, int reqCode, boolean allow);

    /**
     * requestMode, startIdx and listSize are passed back as sent, so a paged request can be
     * reissued unchanged.
     */
    void retryRequestRecentTimeline(int requestMode, int startIdx, int listSize);

    void retryRequestGetDashBoard();

    void renderDashBoardItemList(DashBoardResponseModel.Data data);

    void serverError(ResponseModel models);

    void authFail();
}
