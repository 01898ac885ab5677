/*
 * Enum holding a single constant, BOARD, and no other state.
 */
package app.core;

public enum PlayerState {
    BOARD
}
