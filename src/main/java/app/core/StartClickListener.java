/*
 * Callback interface with one method, taking no arguments and returning nothing, invoked for a
 * start click.
 */
package app.core;

public interface StartClickListener {
    void onStartClicked();
}
