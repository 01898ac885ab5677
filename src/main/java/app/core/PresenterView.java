/*
 * Adds nothing to BasePresenter and only gives that contract another name.
 */
package app.core;

public interface PresenterView extends BasePresenter {
}
