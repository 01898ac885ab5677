/*
 * Single-constant enum for file events: FILE_SELECTED.
 */
package app.core;

public enum FileEventType {
    FILE_SELECTED
}
