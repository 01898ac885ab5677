/*
 * Three page kinds with ordinals 0 to 2.
 */
package app.core;

public enum PageType {
    VIEW,
    ACTIVITY,
    FRAGMENT
}
