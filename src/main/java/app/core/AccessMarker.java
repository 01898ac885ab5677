/*
 * Final class with a private constructor, so no other class can create or extend it.
 */
package app.core;

public final class AccessMarker {
    private AccessMarker() {
    }
}
