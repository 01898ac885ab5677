/*
 * Player-event callback that wraps each received video info, together with itself, in a
 * MediaLoadTask and runs it on the UI thread.
 */
package app.core;

import android.net.Uri;

public class UriResultCallback implements PlayerEventCallback {
    public final CameraFragment2 owner;
    public final Uri uri;

    @Override
    public void onPlayerEvent(VideoItemInfo videoInfo) {
        ViewUtils2.runOnUiThread(new MediaLoadTask(this, videoInfo));
    }

    public UriResultCallback(CameraFragment2 owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }
}
