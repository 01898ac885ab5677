/*
 * Two-value display rank: PRIMARY or SECONDARY.
 */
package app.core;

public enum DisplayType {
    PRIMARY,
    SECONDARY
}
