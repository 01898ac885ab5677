/*
 * Callback run when a center control is clicked; the implementer supplies the action.
 */
package app.core;

public interface CenterClickListener {
    void onCenterClicked();
}
