/*
 * Runnable that shows the EventFragment's common progress indicator when it is executed.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventProgressRunnable implements Runnable {
    public final EventFragment fragment;

    public EventProgressRunnable(EventFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void run() {
        // commonProgress must be non-null by the time this runs.
        fragment.commonProgress.show();
    }
}
