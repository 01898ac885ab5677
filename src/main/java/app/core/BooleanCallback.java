/*
 * Single-method callback that reports a toggle through its new enabled state.
 */
package app.core;

public interface BooleanCallback {
    void onToggled(boolean enabled);
}
