/*
 * Marker interface that binds PresenterAware to ContentListenerSpec and adds no methods of its
 * own.
 */
package app.core;

public interface ItemCallback extends PresenterAware<ContentListenerSpec> {
}
