/*
 * Marker interface that declares no members of its own and only inherits those of ViewAliveAware.
 */
package app.core;

public interface ImageListPresenter extends ViewAliveAware {
}
