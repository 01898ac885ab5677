package app.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Clock} whose time only moves forward when {@link #advanceTime(long)} is called.
 */
public class ManualClock implements Clock {

  private final List<Long> pendingTimes;
  private final List<DelayedAction> pendingMessages;

  private long currentTimeMs;

  /** Creates a manual clock set to the given initial time. */
  public ManualClock(long initialTimeMs) {
    this.currentTimeMs = initialTimeMs;
    pendingTimes = new ArrayList<>();
    pendingMessages = new ArrayList<>();
  }

  public synchronized boolean sendEmptyMessageAt(HandlerWrapper handler, int what, long uptimeMs) {
    if (uptimeMs <= currentTimeMs) {
      return handler.sendEmptyMessage(what);
    }
    pendingMessages.add(new DelayedAction(uptimeMs, handler, what));
    return true;
  }

  /**
   * Advances the clock by {@code timeDiffMs}.
   *
   * @param timeDiffMs The amount of time to advance the clock, in milliseconds.
   */
  public synchronized void advanceTime(long timeDiffMs) {
    currentTimeMs += timeDiffMs;

    for (long time : pendingTimes) {
      if (time <= currentTimeMs) {
        notifyAll();
        break;
      }
    }

    for (int i = pendingMessages.size() - 1; i >= 0; i--) {
      if (pendingMessages.get(i).runIfDue(currentTimeMs)) {
        pendingMessages.remove(i);
      }
    }
  }

  @Override
  public synchronized long elapsedRealtime() {
    return currentTimeMs;
  }

  // Clock implementation.

  @Override
  public long uptimeMillis() {
    return elapsedRealtime();
  }

  @Override
  public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
    return new ClockHandlerWrapper(this, looper, callback);
  }
}
