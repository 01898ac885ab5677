/*
 * Wraps one EventFragment in a final field so it can be passed around as a single object.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventFragmentHolder {
    public final EventFragment fragment;

    public EventFragmentHolder(EventFragment fragment) {
        this.fragment = fragment;
    }
}
