/*
 * Two permission outcomes, GRANTED and REQUESTED, with ordinals 0 and 1.
 */
package app.core;

public enum PermissionResult {
    GRANTED,
    REQUESTED
}
