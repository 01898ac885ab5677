/*
 * Marker interface that adds nothing beyond ViewAliveAware.
 */
package app.core;

public interface ExtendedCallback2 extends ViewAliveAware {
}
