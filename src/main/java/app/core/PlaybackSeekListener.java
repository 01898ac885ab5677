/*
 * Presenter contract adding a seek call that takes a time in seconds.
 */
package app.core;

public interface PlaybackSeekListener extends BasePresenter {
    void seek(long seekTimeSeconds);
}
