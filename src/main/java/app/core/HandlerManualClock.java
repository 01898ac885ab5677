package app.core;

import com.google.android.exoplayer2.util.HandlerWrapper;

public class HandlerManualClock extends ManualClock {

    private HandlerWrapper handlerWrapper;

    /**
     * Creates a new clock starting at time zero.
     */

    public HandlerManualClock() {
        super(0);
    }

    @Override
    public synchronized boolean sendEmptyMessageAt(HandlerWrapper handlerWrapper, int id, long timeMs) {
        boolean added = super.sendEmptyMessageAt(handlerWrapper, id, timeMs);
        // Moves the clock forward to the message time for the first handler seen
        if (this.handlerWrapper == null || this.handlerWrapper == handlerWrapper) {
            this.handlerWrapper = handlerWrapper;
            final long elapsedRealtimeMs = elapsedRealtime();
            if (elapsedRealtimeMs < timeMs) {
                advanceTime(timeMs - elapsedRealtimeMs);
            }
        }
        return added;
    }
}
