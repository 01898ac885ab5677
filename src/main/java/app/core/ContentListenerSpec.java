/*
 * Marker interface that adds nothing beyond the view-alive contract it extends.
 */
package app.core;

public interface ContentListenerSpec extends ViewAliveAware {
}
