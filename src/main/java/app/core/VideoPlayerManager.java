/*
 * Keeps the Context and Handler passed at construction and holds one SimpleExoPlayer, which
 * initPlayer obtains from StringDecryptorD.getPlayer and getPlayer then returns. Call initPlayer
 * before getPlayer, because the player field is null until then.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class VideoPlayerManager {
    private final Context context;
    private final Handler handler;
    private SimpleExoPlayer player;

    public VideoPlayerManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void initPlayer() {
        // Each call replaces the stored player with the one just returned, so getPlayer returns
        // the most recent one.
        player = StringDecryptorD.getPlayer(context, null, null);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        return new MediaSource() {
        };
    }
}
