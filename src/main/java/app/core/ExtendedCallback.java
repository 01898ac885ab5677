/*
 * Marker interface that adds no members of its own to ViewAliveAware.
 */
package app.core;

public interface ExtendedCallback extends ViewAliveAware {

}
