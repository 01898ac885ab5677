// Stand-in for the ExoPlayer library: holds player state and calls listeners, decodes nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long position;
    private PlaybackParameters playbackParameters;

    protected SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector,
                              LoadControl loadControl, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager) {
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // Unlike ExoPlayer, which loads the source on its own thread, this moves to buffering and
        // then ready within the call, ignoring the source; only the first-frame callback is posted
        // to the main thread.
        if (resetPosition) {
            position = 0;
        }
        setPlaybackState(STATE_BUFFERING);
        setPlaybackState(STATE_READY);
        new Handler(Looper.getMainLooper()).post(this::renderFirstFrame);
    }

    private void renderFirstFrame() {
        for (VideoListener listener : videoListeners) {
            listener.onRenderedFirstFrame();
        }
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setPlaybackState(playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        position = positionMs;
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            listener.onSeekProcessed();
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    /**
     * Always unset here, even once ready, since no media is read.
     */
    @Override
    public long getDuration() {
        return TIME_UNSET;
    }

    /**
     * Does not advance during playback: it stays at 0 after a resetting prepare or at the last
     * seek target.
     */
    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public void release() {
        listeners.clear();
        videoListeners.clear();
        playbackState = STATE_IDLE;
    }

    public void setVideoTextureView(TextureView textureView) {
    }

    public void setVideoSurface(Surface surface) {
    }

    public void clearVideoSurface() {
    }

    public void addTextOutput(TextOutput output) {
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }
}
