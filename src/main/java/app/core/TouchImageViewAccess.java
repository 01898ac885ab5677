/*
 * Empty final class with no members; it holds no state and has no behavior.
 */
package app.core;

public final class TouchImageViewAccess {
}
