/*
 * Enum of five constants with no fields; ordinals run from 0 for NONE to 4 for ANIMATING_ZOOM.
 */
package app.core;

public enum ZoomState2 {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATING_ZOOM
}
