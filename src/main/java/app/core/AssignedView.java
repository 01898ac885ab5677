/*
 * View contract for the assigned-timelines screen. The presenter's callbacks report results and
 * server or auth failures through it, and after a network failure they ask the view to retry a
 * request with the same arguments.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;

import java.util.List;

public interface AssignedView extends PresenterAware<AssignedContract> {
    void successAssignedSharedTimelinesHidden();

    void serverError(ResponseModel response);

    void authFail();

    void renderAssignedItemList(List<AssignedItem> list, long totalCount, String folderNameKey);

    void retryRequestAssignedTimelines(String folderName, int offset, int limit);

    void retryRequestAssignedTimeLinesHidden(List<Long> idxList);

    void renderTimelineAllow(int position, int isActive);
}
