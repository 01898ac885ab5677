/*
 * View callbacks for playback messages and progress, given as the current position plus the
 * buffered amount.
 */
package app.core;

public interface PlaybackListener extends ViewAliveAware {

    void showMessage(String message);

    void updateProgress(long current, int buffered);
}
