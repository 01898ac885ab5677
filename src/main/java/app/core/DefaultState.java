/*
 * Single-constant enum whose only value is DEFAULT.
 */
package app.core;

public enum DefaultState {
    DEFAULT
}
