/*
 * Runnable that, when run, posts the stored event through MainThreadBus.postToSuper on the stored
 * bus, so the post can be deferred to whatever executes it.
 */
package app.core;

/**
 * 주어진 이벤트를 post 한다.
 */
public class EventPostRunnable implements Runnable {
    public final MainThreadBus bus;
    public final Object event;


    public EventPostRunnable(MainThreadBus bus, Object event) {
        this.bus = bus;
        this.event = event;
    }

    @Override
    public void run() {
        MainThreadBus.postToSuper(bus, event);
    }

}
