/*
 * Enum with two constants, SINGLE and MULTIPLE, and no other members.
 */
package app.core;

public enum SelectionType {
    SINGLE,
    MULTIPLE
}
