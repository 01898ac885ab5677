/*
 * Single-constant enum holding NONE.
 */
package app.core;

public enum FragmentAnimations {
    NONE
}
