package app.core;

/**
 * Kind of the active network connection.
 */
public enum AppFlags {
    NONE,
    WIFI,
    MOBILE
}
