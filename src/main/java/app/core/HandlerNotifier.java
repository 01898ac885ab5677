/*
 * Reacts to keyboard open and close toggles by posting runnables stored in KeyboardUtils onto a
 * shared Handler. The Handler is created the first time one is needed.
 */
package app.core;

import android.os.Handler;

public final class HandlerNotifier implements ToggleCallback {
    @Override
    public void onToggled(boolean isOpen) {
        // The pending runnable is posted only when the toggle agrees with the state KeyboardUtils
        // reports, for example isOpen=true while isKeyboardShown() is true. It is not cleared
        // here, so a later matching toggle posts it again.
        if (KeyboardUtils.isKeyboardShown() == isOpen) {
            if (KeyboardUtils.getPendingRunnable() != null) {
                if (KeyboardUtils.getHandler() == null) {
                    // new Handler() binds to the calling thread's Looper, so the first toggle must
                    // arrive on a thread that has one, and all later posts go to that thread.
                    KeyboardUtils.setHandler(new Handler());
                }
                // A delay of 0 still defers the runnable to a later pass of the message loop
                // instead of running it inline.
                KeyboardUtils.getHandler().postDelayed(KeyboardUtils.getPendingRunnable(), 0);
            }
        }

        // At most one of these two callbacks is posted per toggle: the hide callback when closing,
        // the show callback when opening.
        if (KeyboardUtils.getHideCallback() != null && !isOpen) {
            if (KeyboardUtils.getHandler() == null) {
                KeyboardUtils.setHandler(new Handler());
            }
            KeyboardUtils.getHandler().postDelayed(KeyboardUtils.getHideCallback(), 0);
        } else if (KeyboardUtils.getShowCallback() != null && isOpen) {
            if (KeyboardUtils.getHandler() == null) {
                KeyboardUtils.setHandler(new Handler());
            }
            KeyboardUtils.getHandler().postDelayed(KeyboardUtils.getShowCallback(), 0);
        }
    }
}
