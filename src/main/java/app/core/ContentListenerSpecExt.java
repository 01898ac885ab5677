/*
 * Marker interface whose only members come from the view-alive contract it extends.
 */
package app.core;

public interface ContentListenerSpecExt extends ViewAliveAware {
}
