/*
 * Four option types; their ordinals are 0 to 3 in declaration order.
 */
package app.core;

public enum OptionType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY
}
