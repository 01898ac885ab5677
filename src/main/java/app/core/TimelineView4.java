/*
 * View contract, built on BasePresenter, through which timeline logic asks a screen to redraw,
 * show content or messages, and drop items by id.
 */
package app.core;

import java.util.List;

public interface TimelineView4 extends BasePresenter {
    void refresh();

    void showTimeline(long timelineId, int type, boolean isEnd);

    void showMessage(String message, int type, int timelineId);

    void removeItems(List<Long> itemIds);
}
