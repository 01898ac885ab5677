/*
 * Item states: normal, selected or disabled.
 */
package app.core;

public enum ItemState {
    NORMAL,
    SELECTED,
    DISABLED
}
