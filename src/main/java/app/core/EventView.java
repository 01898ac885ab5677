/*
 * View contract for showing, adding and paging through timeline event entries.
 */
package app.core;

public interface EventView extends PresenterAware<DataSetView>{
    void showEventContent(TimelineEntry entry);

    int getEventCode();
    void addEvent(TimelineEntry entry);

    void moveNextPage();
}
