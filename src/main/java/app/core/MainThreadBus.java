/*
 * Otto event bus that delivers every non-null post on the main thread: posts made on the main
 * looper go straight through, and posts from any other thread are queued on a main-looper handler.
 */
package app.core;

import android.os.Looper;

import com.badoo.mobile.util.WeakHandler;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class MainThreadBus extends Bus {

    /**
     * A single handler bound to the main looper, shared by every bus instance.
     */
    private static final WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper());

    public MainThreadBus() {
        // ThreadEnforcer.ANY stops Otto from rejecting posts from other threads, because this
        // class switches threads itself.
        super(ThreadEnforcer.ANY);
    }

    @Override
    public void post(Object event) {
        // Null events are dropped without any error.
        if (event != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                mainHandler.post(new EventPostRunnable(this, event));
            }
        }
    }

    // Lets the posted runnable reach Bus.post on the main thread
    public static void postToSuper(MainThreadBus bus, Object event) {
        bus.superPost(event);
    }

    private void superPost(Object event) {
        super.post(event);
    }

}
