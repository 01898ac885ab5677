/*
 * View contract for showing a thumbnail item in a player and reporting the current selection.
 */
package app.core;

public interface PlayerContentView {
    void setPlayerContent(ThumbnailItem item);

    void showPlaybackSurface();

    String getSelectedItem();
}
