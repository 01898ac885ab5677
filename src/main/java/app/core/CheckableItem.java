/*
 * Single-constant enum; CHECKED is its only value.
 */
package app.core;

public enum CheckableItem {
    CHECKED
}
