/*
 * Callback told the new keyboard height together with the bottom inset.
 */
package app.core;

public interface KeyboardHeightListener {
    void onKeyboardHeightChanged(int keyboardHeight, int bottomInset);
}
