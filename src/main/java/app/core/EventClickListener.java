/*
 * Callback interface that receives the TimelineEntry for which an event click is reported.
 */
package app.core;

public interface EventClickListener {
    void onEventClicked(TimelineEntry timelineEntry);
}
