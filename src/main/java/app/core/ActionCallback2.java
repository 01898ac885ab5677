/*
 * Callback with a single no-argument method, onAction, for signalling that some action happened.
 */
package app.core;

public interface ActionCallback2 {
    void onAction();
}
