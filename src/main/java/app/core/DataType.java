/*
 * Two-value data kind: OBJECT or OPTIONAL.
 */
package app.core;

public enum DataType {
    OBJECT,
    OPTIONAL
}
