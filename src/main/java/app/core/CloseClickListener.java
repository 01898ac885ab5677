/*
 * Callback run when a close control is clicked; the implementer supplies the action.
 */
package app.core;

public interface CloseClickListener {
    void onCloseClicked();
}
