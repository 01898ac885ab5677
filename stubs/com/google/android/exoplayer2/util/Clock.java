// Stand-in for the ExoPlayer library: holds player state and calls listeners, decodes nothing.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;

public interface Clock {

    long elapsedRealtime();

    long uptimeMillis();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
