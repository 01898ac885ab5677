/*
 * Callback with a single hook that is fired to move to the profile.
 */
package app.core;

public interface ProfileMoveListener {
    void onMoveProfile();
}
