/*
 * Three play modes with ordinals 0 to 2 in declaration order.
 */
package app.core;

public enum PlayModes {
    DEFAULT,
    NORMAL,
    REPEAT
}
