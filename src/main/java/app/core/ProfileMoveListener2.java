/*
 * Callback with a single method, onMoveProfile, which takes no arguments.
 */
package app.core;

public interface ProfileMoveListener2 {
    void onMoveProfile();
}
