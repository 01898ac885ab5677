/*
 * Enum of four edit-mode constants: NONE, EDITING, EDIT and PLAYBACK.
 */
package app.core;

public enum EditMode {
    NONE,
    EDITING,
    EDIT,
    PLAYBACK
}
