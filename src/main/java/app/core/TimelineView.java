/*
 * View contract for shared timelines. It renders allow toggles and to-me items, reports auth and
 * server errors, and receives the arguments needed to retry hidden-timeline and shared-timeline
 * requests.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.List;

public interface TimelineView extends PresenterAware<TimelineContract> {
    void renderTimelineAllow(int position, int isShared, boolean isChecked);
    void renderToMeItemList(List<ToMeItem> toMeItemList, long requestId);
    void authFail();
    void serverError(ResponseModel errorResult);
    void retryRequestSharedTimelinesHidden(List<Long> idList);
    void retryRequestToSharedTimelines(String userId, int pageNum, int pageSize);
    void successToSharedTimelinesHidden();
}
