/*
 * Bridges a player event to the UI thread: each onPlayerEvent posts a PlayWithLinkTask built from
 * this adapter, with its owner fragment and key, and the event's video info.
 */
package app.core;

public class AsyncResultAdapter implements PlayerEventCallback {

    public final CameraFragment2 owner;

    public final String key;


    public AsyncResultAdapter(final CameraFragment2 owner, final String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onPlayerEvent(final VideoItemInfo videoItemInfo) {
        ViewUtils2.runOnUiThread(new PlayWithLinkTask(this, videoItemInfo));
    }
}
