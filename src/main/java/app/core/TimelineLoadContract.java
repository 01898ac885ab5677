/*
 * Presenter contract for loading a timeline by index, section and video, with view-liveness
 * tracking.
 */
package app.core;

public interface TimelineLoadContract extends ViewAliveAware {
    void loadTimeline(long timelineIdx, String sectionIdx, long videoIdx, boolean isTimeline);
}
