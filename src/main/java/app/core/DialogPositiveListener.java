/*
 * Callback for a dialog's positive button that receives an integer request code.
 */
package app.core;

public interface DialogPositiveListener {
    void onPositiveButtonClicked(int requestCode);
}
