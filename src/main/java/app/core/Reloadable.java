/*
 * Single-method interface for anything that can reload its content on request.
 */
package app.core;

public interface Reloadable {
    void reload();
}
