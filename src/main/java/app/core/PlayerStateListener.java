/*
 * Callbacks a player view receives for messages, range, counts, labels, duration, names, time,
 * position and reset. It also inherits ViewAliveAware.
 */
package app.core;

public interface PlayerStateListener extends ViewAliveAware {

    void onMessage(String message);

    void onRangeChanged(long current, int maxLimit, long total);

    void onCountChanged(long id, int count);

    void onLabelChanged(long id, String label, int action, boolean success);

    void onDurationChanged(long id, int state);

    void onNameUpdated(long id, String scope, int source);

    void onNameChanged(long id, String state, int source, boolean fromRemote);

    void onTimeUpdated(long currentTime, long duration, int fileId, boolean synced);

    void onReset();

    void onPositionChanged(long a, int b);
}
