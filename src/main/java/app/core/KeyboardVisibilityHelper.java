/*
 * Static helpers for the soft keyboard: a stored height, a visibility test, and one global layout
 * listener on the window's root view. The static field holds only one listener at a time.
 * Registering again removes the previous one first, and unregisterKeyboardListener removes the
 * current one.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;

public class KeyboardVisibilityHelper {
    private static int keyboardHeight = 0;
    private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static int setKeyboardHeight(int height) {
        keyboardHeight = height;
        return height;
    }

    public static int getKeyboardHeight() {
        return keyboardHeight;
    }

    // The keyboard counts as visible when the root view is taller than the visible frame by more than 100 (scaled).
    public static boolean isKeyboardVisible(Activity activity) {
        Rect r = new Rect();
        View view = getRootContent(activity);
        // Example: if the threshold rounds to 263 px, a root height of 1920 with a visible frame
        // of 1100 gives 820, so the keyboard counts as visible.
        int crd = Math.round(ViewUtils2.dpToPx(100.0f, activity));
        view.getWindowVisibleDisplayFrame(r);
        return view.getRootView().getHeight() - r.height() > crd;
    }

    public static void unregisterKeyboardListener(Activity activity) {
        getRootContent(activity).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public static void registerKeyboardListener(Activity activity, ToggleCallback callback) {
        // The activity is checked before the callback, so a call with both null throws for the
        // activity.
        if (activity == null) {
            throw new NullPointerException(FolderListItemMapper.decodeString(""));
        } else if (callback != null) {
            View view = getRootContent(activity);
            if (layoutListener != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
            layoutListener = new KeyboardVisibilityListener2(activity, view, callback);
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            throw new NullPointerException(MediaUtils.decodeString(""));
        }
    }

    private static View getRootContent(Activity activity) {
        // findViewById for android.R.id.content followed by getRootView yields the window's
        // topmost view. Both the listener and the height check measure that view.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return content.getRootView();
    }
}
