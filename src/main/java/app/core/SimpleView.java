/*
 * View interface that declares nothing beyond what ViewAliveAware declares.
 */
package app.core;

public interface SimpleView extends ViewAliveAware {
}
