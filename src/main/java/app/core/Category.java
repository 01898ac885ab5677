/*
 * Two-value category enum: CCTV or CAMCORDER.
 */
package app.core;

public enum Category {
    CCTV,
    CAMCORDER
}
