/*
 * Callback pair that a dialog calls when its left or right button is clicked.
 */
package app.core;

public interface DialogButtonListener {
    void onLeftClicked();
    void onRightClicked();
}
