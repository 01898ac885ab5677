/*
 * Holds two separate static utilities: a lazily created, process-wide CustomExoPlayer and a
 * character XOR decoder. The shorter getPlayer overloads fill in a null DRM manager and the
 * library's default video joining time, then call the five-argument version. That version builds
 * the player once, with a DefaultRenderersFactory on the application context and a
 * HandlerManualClock.
 */
package app.core;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class StringDecryptorD {
    /**
     * Shared by every caller; once set, nothing in this class replaces it.
     */
    private static CustomExoPlayer instance;

    public static CustomExoPlayer getPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        return getPlayer(context, trackSelector, loadControl, null);
    }

    public static CustomExoPlayer getPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
        return getPlayer(context, trackSelector, loadControl, drmSessionManager, DefaultRenderersFactory.DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS);
    }

    public static CustomExoPlayer getPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, long allowedVideoJoiningTimeMs) {
        // After the first call, the cached player is returned and the arguments of later calls are
        // not consulted.
        if (instance == null) {
            // The application context is used so the cached player does not keep a reference to an
            // activity.
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context.getApplicationContext());

            HandlerManualClock listener = new HandlerManualClock();
            instance = new CustomExoPlayer(renderersFactory, trackSelector, loadControl, drmSessionManager, listener);
        }
        return instance;
    }

    // Decodes from the end, alternating the XOR keys 0x78 and 5.
    public static String decodeText(String target) {
        // Each output char is the input char at the same index XORed with a key, so the length is
        // preserved. For a three-char input, indexes 2 and 0 use 0x78 and index 1 uses 5; the last
        // char always uses 0x78.
        char buffer[] = new char[target.length()];
        int i = buffer.length;
        while(--i >= 0) {
            buffer[i] = (char)(target.charAt(i) ^ 0x78);
            // For odd lengths the loop ends here, after index 0; even lengths end at the while
            // test.
            if(--i < 0) {
                break;
            }
            buffer[i] = (char)(target.charAt(i) ^ 5);
        }
        return new String(buffer);
    }
}
