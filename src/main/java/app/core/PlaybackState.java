package app.core;

/**
 * Tabs of the search result screen.
 */
public enum PlaybackState {
    FIRST_TAB, SECOND_TAB, THIRD_TAB, FOURTH_TAB, FIFTH_TAB, USER_TAB
}
