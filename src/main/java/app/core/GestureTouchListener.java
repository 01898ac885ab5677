/*
 * Dismisses a ProgressOverlay when a touch starts on it and the overlay is cancelable, and
 * consumes only that down event; every other event, and any touch on a non-cancelable overlay,
 * returns false.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {
    public final ProgressOverlay owner;

    public GestureTouchListener(final ProgressOverlay owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result = false;

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && ProgressOverlay.isCancelable(owner)) {
            result = true;
            owner.dismiss();
        }
        return result;
    }
}
