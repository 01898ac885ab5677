/*
 * Enum holding a single constant, STACK, with no fields or methods.
 */
package app.core;

public enum ProgressInfo {
    STACK
}
