/*
 * Two-button dialog listener for the event screen. Left goes back through the fragment's activity,
 * and right moves the fragment to its next page.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;

public class EventNavListener implements DialogButtonListener {
    public final EventFragment fragment;

    public EventNavListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClicked() {
        fragment.getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        fragment.nextPage();
    }
}
