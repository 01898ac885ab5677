/*
 * Fragment event kinds: update, refresh, tab move, and tab move with an event.
 */
package app.core;

public enum FragmentEventType {
    UPDATE,
    REFRESH,
    MOVE_TAB,
    MOVE_TAB_WITH_EVENT
}
