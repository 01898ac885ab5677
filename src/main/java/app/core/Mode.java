/*
 * Three modes, declared in the order PRIMARY, SECONDARY, TERTIARY, so their ordinals are 0 to 2.
 */
package app.core;

public enum Mode {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
