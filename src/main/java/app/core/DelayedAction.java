/*
 * Holds a handler message tied to a due time and sends it once a caller-supplied clock value
 * reaches that time.
 */
package app.core;

import com.google.android.exoplayer2.util.HandlerWrapper;

public final class DelayedAction {
    private final HandlerWrapper handler;
    private final long dueTimeMs;

    private final Runnable callback;
    private final int messageWhat;

    public DelayedAction(long time, HandlerWrapper handler, int messageWhat) {
        this.dueTimeMs = time;
        this.handler = handler;
        callback = null;
        this.messageWhat = messageWhat;
    }

    /**
     * Fires when dueTimeMs is at or before currCountTime, so due 500 with current 500 sends and
     * returns true. Each call that finds it due sends the message again.
     */
    public boolean runIfDue(long currCountTime) {
        boolean result = false;

        if (dueTimeMs <= currCountTime) {
            result = true;

            if (callback != null) {
                handler.post(callback);
            } else {
                handler.sendEmptyMessage(messageWhat);
            }
        }

        return result;
    }

}
