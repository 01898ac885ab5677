/*
 * View contract, tied to a presenter through PresenterAware, for rendering ByMe item lists and
 * timeline allow results, with hooks for retrying shared-timeline requests, confirming hidden
 * timelines, authorization failure and server errors.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

import java.util.List;

public interface ByMeTimelineView extends PresenterAware<TimelineView4> {

    void renderByMeItemList(List<ByMeItem> itemList, long principle);
    void renderTimelineAllow(int code, int position, boolean isAllow);

    void retryRequestBySharedTimelines(String target, int page, int size) ;

    void successBySharedTimelinesHidden();
    void retryRequestBySharedTimelinesHidden(List<Long> timelineSourceIds);

    void authFail();
    void serverError(ResponseModel resultModel);
}
