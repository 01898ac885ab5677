/*
 * Presenter contract for timeline screens: per-item public-state requests, detail lookup, paged
 * keyword search, loading shared timelines by a list of ids, and unregistering.
 */
package app.core;

import java.util.List;

public interface TimelineContract extends BasePresenter {

    void unregister();

    void requestItemState(long timelineId, int position, boolean isPublic);

    void requestTimelineDetail(long timelineId);

    void searchTimelines(String keyword, int page, int pageSize);

    void loadSharedTimelines(List<Long> timelineIds);
}
