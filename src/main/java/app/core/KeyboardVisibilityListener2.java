/*
 * On every global layout pass, estimates the soft keyboard height from the window's visible area,
 * stores it through KeyboardVisibilityHelper, and tells the ToggleCallback when the keyboard
 * changes between shown and hidden. The keyboardShown flag keeps state between passes, so the
 * callback fires once per change rather than on every layout.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Rect visibleRect;
    public final Activity activity;
    private final int threshold;
    public final View rootView;
    private boolean keyboardShown;
    public final ToggleCallback listener;

    public KeyboardVisibilityListener2(Activity activity, View rootView, ToggleCallback listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
        this.visibleRect = new Rect();
        this.threshold = Math.round(ViewUtils2.dpToPx(100f, activity));
        this.keyboardShown = false;
    }

    @Override
    public void onGlobalLayout() {
        int statusBarHeight = 0;
        // getIdentifier returns 0 when no such resource exists, so the height then stays 0.
        int statusBarHeightResId = activity.getResources().getIdentifier(FilterState.decrypt(""),
                StringDecoder.xorDecode(""),
                FilterState.decrypt(""));
        if (statusBarHeightResId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightResId);
        }

        int navigationBarHeight = 0;
        int navigationBarHeightResId = activity.getResources().getIdentifier(StringDecoder.xorDecode(""),
                FilterState.decrypt(""), StringDecoder.xorDecode(""));
        if (navigationBarHeightResId > 0) {
            navigationBarHeight = activity.getResources().getDimensionPixelSize(navigationBarHeightResId);
        }

        Rect visibleRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
        int screenHeight = rootView.getRootView().getHeight();

        // Whatever part of the root height is neither system bars nor visible frame is taken as
        // the keyboard. Example: root 2000, status 60, navigation 120 and visible 1820 give 0
        // (hidden); visible 1000 gives 820 (shown).
        int keyboardHeight = screenHeight - (statusBarHeight + navigationBarHeight + visibleRect.height());

        boolean hasVisibleKeyboard;
        if (keyboardHeight <= 0) {
            KeyboardVisibilityHelper.setKeyboardHeight(0);
            hasVisibleKeyboard = false;
        } else {
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            View mRootView = contentView.getChildAt(0);
            // The stored height is measured differently from the value above: the bottom of the
            // content's first child minus the visible frame height.
            KeyboardVisibilityHelper.setKeyboardHeight(mRootView.getBottom() - visibleRect.height());
            hasVisibleKeyboard = true;
        }

        // keyboardShown starts false, so a first pass with the keyboard hidden reports nothing.
        if (hasVisibleKeyboard != keyboardShown) {
            this.keyboardShown = hasVisibleKeyboard;
            if (keyboardShown) {
                listener.onToggled(true);
            } else {
                listener.onToggled(false);
            }
        }
    }
}
