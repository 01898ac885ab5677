/*
 * Callback that receives the new checked state after a toggle.
 */
package app.core;

public interface ToggleCallback {
    void onToggled(boolean isChecked);
}
