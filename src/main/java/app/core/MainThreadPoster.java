/*
 * When the keyboard visibility toggles, posts the registered show or hide callback from
 * KeyboardUtils to a new Handler with zero delay. If that callback is null, nothing is posted.
 */
package app.core;

import android.os.Handler;

public final class MainThreadPoster implements ToggleCallback {
    @Override
    public void onToggled(boolean isKeyboardShown) {

        if (isKeyboardShown) {
            if (KeyboardUtils.getShowCallback() == null) {
            } else {
                // The new Handler is stored before posting; it binds to the calling thread's
                // looper and replaces any earlier handler.
                KeyboardUtils.setHandler(new Handler());
                KeyboardUtils.getHandler().postDelayed(KeyboardUtils.getShowCallback(), 0);
            }
        } else {
            if (KeyboardUtils.getHideCallback() == null) {
            } else {
                KeyboardUtils.setHandler(new Handler());
                KeyboardUtils.getHandler().postDelayed(KeyboardUtils.getHideCallback(), 0);
            }
        }
    }
}
