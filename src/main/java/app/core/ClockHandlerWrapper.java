/*
 * Adapts an Android Handler to ExoPlayer's HandlerWrapper interface for a manual clock. Every call
 * goes straight to the wrapped handler except timed empty messages, which are handed to the owning
 * clock together with this wrapper instead.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.util.HandlerWrapper;

public final class ClockHandlerWrapper implements HandlerWrapper {
  private final Handler handler;
  
  public final ManualClock owner;
  
  public ClockHandlerWrapper(ManualClock clock, Looper looper, Handler.Callback callback) {
    this.owner = clock;
    // Messages from this handler run on the given looper's thread and are dispatched to the
    // supplied callback.
    this.handler = new Handler(looper, callback);
  }
  
  @Override
  public Looper getLooper() {
    return this.handler.getLooper();
  }
  
  @Override
  public Message obtainMessage(int what, int arg1, int arg2) {
    return this.handler.obtainMessage(what, arg1, arg2);
  }
  
  @Override
  public Message obtainMessage(int what, int arg1, int arg2, Object obj) {
    return this.handler.obtainMessage(what, arg1, arg2, obj);
  }
  
  @Override
  public Message obtainMessage(int what, Object obj) {
    return this.handler.obtainMessage(what, obj);
  }
  
  @Override
  public void removeMessages(int what) {
    this.handler.removeMessages(what);
  }
  
  @Override
  public boolean sendEmptyMessage(int what) {
    return this.handler.sendEmptyMessage(what);
  }
  
  @Override
  public boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
    // The send is not made on the handler directly: timing is left to the ManualClock, and its
    // return value is passed back.
    return this.owner.sendEmptyMessageAt(this, what, uptimeMs);
  }
  
  @Override
  public boolean post(Runnable runnable) {
    return this.handler.post(runnable);
  }
}
