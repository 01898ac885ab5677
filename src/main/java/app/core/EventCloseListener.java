/*
 * Click listener that closes the screen hosting an EventFragment by finishing that fragment's
 * activity.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventCloseListener implements View.OnClickListener {
    public final EventFragment fragment;

    public EventCloseListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must still be attached, because getActivity() returns null after it
        // detaches.
        fragment.getActivity().finish();
    }
}
