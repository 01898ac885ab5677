/*
 * Callbacks for taps on the profile screen's sort button and profile image.
 */
package app.core;

public interface ProfileSortListener {
    void onSortButtonClicked();
    void onProfileImageClicked();
}
