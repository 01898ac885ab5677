/*
 * Callback set for a player UI. It covers play/pause requests, playback state, ExoPlayer errors,
 * full-size changes in either orientation, repeat mode, end of play and restoring full mode.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface PlayerEventListener2 {

    void requestPlayPause(boolean playing);

    void playState(int playbackState);

    void playerError(ExoPlaybackException error);

    void changeHorizontalFullSize();

    void changeVerticalFullSize();

    void requestRepeatModeChange(boolean repeat);

    void requestEndPlay();

    void onRestoreFullMode();
}
