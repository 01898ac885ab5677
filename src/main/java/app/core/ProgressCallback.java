/*
 * Callback interface for size changes, visibility changes tied to an event index, and position
 * selection.
 */
package app.core;

public interface ProgressCallback {
    void onSizeChanged(int width, int height);
    void onVisibilityChanged(boolean isVisible, int eventIndex);
    void onPositionSelected(int position);
}
