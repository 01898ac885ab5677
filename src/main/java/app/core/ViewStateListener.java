package app.core;

/**
 * Small listener interface for the fragment to learn about the timeline lifecycle hooks.
 */
public interface ViewStateListener {
    void onReset();
    void onTimelineReady();
}
