package app.core;

/**
 * Callback for a changed start and end range, or for resetting it.
 */
public interface RangeCallback {
    void onRangeChanged(long start, long end);
    void onReset();
}
