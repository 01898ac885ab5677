/*
 * Single-method callback invoked with the video item info of a player event.
 */
package app.core;

public interface PlayerEventCallback {
    public void onPlayerEvent(VideoItemInfo info);
}
