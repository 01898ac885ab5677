/*
 * Subclass of ExoPlayer's SimpleExoPlayer whose constructor passes the renderers factory, track
 * selector, load control and DRM session manager on to the superclass.
 */
package app.core;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Clock;

public class CustomExoPlayer extends SimpleExoPlayer
{
    /**
     * Static, so one value is shared by all instances; it starts as null.
     */
    private static VolumeAudioRenderer cachedAnalytics = null;

    public CustomExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector,
                              LoadControl loadControl, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager2, Clock clock) {
        // Only the first four constructor arguments reach the superclass; clock is not passed on.
        super(renderersFactory, trackSelector, loadControl, drmSessionManager2);
    }
}
