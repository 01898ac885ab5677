/*
 * Three display states: shown, hidden or disabled.
 */
package app.core;

public enum DisplayState {
    SHOWN,
    HIDDEN,
    DISABLED
}
