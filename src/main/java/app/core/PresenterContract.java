/*
 * Presenter contract that adds nothing beyond ViewAliveAware.
 */
package app.core;

public interface PresenterContract extends ViewAliveAware {
}
