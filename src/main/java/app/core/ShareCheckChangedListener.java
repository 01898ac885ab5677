/*
 * Callback interface that reports a position and its new checked state.
 */
package app.core;

public interface ShareCheckChangedListener {
    void onCheckChanged(int position, boolean checked);
}
