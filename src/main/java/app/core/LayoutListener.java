/*
 * Global-layout listener that has KeyboardHeightPopup run refreshHeight after every layout pass,
 * skipping the refresh while the popup has no content view.
 */
package app.core;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHeightPopup owner;

    public LayoutListener(KeyboardHeightPopup keyboardHeightPopup) {
        this.owner = keyboardHeightPopup;
    }

    @Override
    public void onGlobalLayout() {
        if (KeyboardHeightPopup.getContentView(this.owner) != null) {
            KeyboardHeightPopup.refreshHeight(this.owner);
        }
    }
}
