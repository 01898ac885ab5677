// Stand-in for the badoo android-weak-handler library: posts and removes runnables through an android.os.Handler.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {

    /**
     * Keeps runnables until they run, unlike the library, which lets them be collected once the
     * WeakHandler is unreachable.
     */
    private final Handler handler;

    public WeakHandler() {
        handler = new Handler();
    }

    public WeakHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public final boolean post(Runnable r) {
        return handler.post(r);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }
}
