/*
 * Single-method callback for components that handle a back press.
 */
package app.core;

public interface BackPressListener {
    void onBackPressed();
}
