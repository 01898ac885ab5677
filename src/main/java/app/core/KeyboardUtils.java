/*
 * Static helpers for the soft keyboard: showing and hiding it through the input method service,
 * and replacing the keyboard-visibility listener on an activity through KeyboardVisibilityHelper.
 * Shared static state records the last show or hide request, the show and hide runnables passed
 * in, and a handler set from outside. Getters expose this state to other classes. Listener
 * registration casts the Context to Activity, so callers of those methods must pass an activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    private static Runnable hideCallback;
    private static Handler handler;
    private static Runnable showCallback;
    private static boolean keyboardShown;
    private static Runnable pendingRunnable;

    public static void dismissKeyboard(Context context) {
        // Any listener registered earlier is removed before the new HandlerNotifier is added.
        KeyboardVisibilityHelper.unregisterKeyboardListener((Activity)context);
        KeyboardVisibilityHelper.registerKeyboardListener((Activity)context, new HandlerNotifier());
    }

    public static void dismissKeyboardWithCallbacks(Context context, Runnable showCallback, Runnable hideCallback) {
        // The runnables are stored before the listener is registered, so they are already
        // available through the getters when it exists. They are static, so a later call replaces
        // them for every activity.
        KeyboardUtils.showCallback = showCallback;
        KeyboardUtils.hideCallback = hideCallback;
        KeyboardVisibilityHelper.unregisterKeyboardListener((Activity)context);
        KeyboardVisibilityHelper.registerKeyboardListener((Activity)context, new MainThreadPoster());
    }

    public static void hideKeyboardFromFocus(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide from, so nothing is done.
        if (currentFocus != null) {
            hideKeyboard(activity, currentFocus);
        }
    }

    // Reverses an alternating XOR mask, walking from the last character backwards.
    public static String decodeString(String encrypted) {
        char[] decrypted = new char[encrypted.length()];
        // Walks from the last index downward, so which key a character gets depends on its
        // distance from the end: for length 3, indexes 2 and 0 use the first key and index 1 uses
        // the second.
        int idx = encrypted.length() - 1;
        while (idx >= 0) {
            decrypted[idx] = (char) (encrypted.charAt(idx) ^ 103);
            idx--;
            // For odd lengths this stops after index 0, so index -1 is never read.
            if (idx < 0) {
                break;
            } else {
                decrypted[idx] = (char) (encrypted.charAt(idx) ^ 76);
                idx--;
            }
        }
        return new String(decrypted);
    }

    /**
     * Only unregisters the keyboard listener; the static runnables and handler stay set.
     */
    public static void clearActivityState(Activity activity) {
        KeyboardVisibilityHelper.unregisterKeyboardListener(activity);
    }

    public static boolean isActivityLocked(Activity activity) {
        return KeyboardVisibilityHelper.isKeyboardVisible(activity);
    }

    public static void showKeyboard(Context context, EditText editText) {
        // A null context or field makes the call a no-op and leaves keyboardShown unchanged.
        if (context != null && editText != null) {
            // SHOW_IMPLICIT is a request the system may decline, but keyboardShown is set to true
            // either way.
            getInputMethodManager(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            keyboardShown = true;
            // Every explicit show or hide clears pendingRunnable.
            pendingRunnable = null;
        }
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        // Looks up the input method system service and casts it to InputMethodManager.
        return (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
    }

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            // Flag 0 asks for an unconditional hide rather than hiding only an implicitly shown
            // keyboard.
            getInputMethodManager(context)
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
            keyboardShown = false;
            pendingRunnable = null;
        }
    }

    /**
     * Unlike hideKeyboard, this takes the context from the view, makes no null checks and leaves
     * keyboardShown and pendingRunnable untouched.
     */
    public static void hideKeyboardFromView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(StringScrambler.unscramble(""));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns the keyboard height reported by the helper.
     */
    public static int getWindowState() {
        return KeyboardVisibilityHelper.getKeyboardHeight();
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Returns the handler it stored so a caller can assign and keep it in one step.
     */
    public static Handler setHandler(Handler h) {
        handler = h;
        return h;
    }

    public static Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    public static boolean isKeyboardShown() {
        return keyboardShown;
    }

    public static Runnable getHideCallback() {
        return hideCallback;
    }

    public static Runnable getShowCallback() {
        return showCallback;
    }
}
