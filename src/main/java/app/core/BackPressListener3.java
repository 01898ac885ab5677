/*
 * Contract for reacting to a back press, with one method that takes no arguments.
 */
package app.core;

public interface BackPressListener3 {
    void onBackPressed();
}
